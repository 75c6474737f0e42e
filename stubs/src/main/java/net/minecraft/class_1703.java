// Stand-in for Minecraft's ScreenHandler.
package net.minecraft;

import java.util.*;

public class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    public final int field_7763;

    protected class_1703(class_3917<?> type, int syncId) { field_7763 = syncId; }

    protected class_1735 method_7621(class_1735 slot) { slot.field_7874 = field_7761.size(); field_7761.add(slot); return slot; }

    /**
     * Always gives the empty stack, while Minecraft's version is abstract.
     */
    public class_1799 method_7601(class_1657 player, int slot) { return class_1799.field_8037; }
    public boolean method_7597(class_1657 player) { return true; }
    public boolean method_7604(class_1657 player, int id) { return false; }
}
