// Stand-in for Minecraft's ScreenHandlerType.
package net.minecraft;

public final class class_3917<T extends class_1703> {
    public final class_3918<T> factory;

    /**
     * The feature set is ignored.
     */
    public class_3917(class_3918<T> factory, Object features) { this.factory = factory; }

    public interface class_3918<T extends class_1703> { T create(int syncId, class_1661 inventory); }
}
