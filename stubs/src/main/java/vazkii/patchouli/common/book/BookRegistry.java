// Stand-in for Patchouli's BookRegistry.
package vazkii.patchouli.common.book;

import net.minecraft.class_638;

public final class BookRegistry {
    public static final BookRegistry INSTANCE = new BookRegistry();
    public int reloads;

    /**
     * Only counts calls, while Patchouli reloads book contents.
     */
    public void reloadContents(class_638 world) { reloads++; }
}
