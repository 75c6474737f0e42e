// Stand-in for Minecraft's FeatureRendererContext.
package net.minecraft;

public interface class_3883<T extends class_1309, M extends class_583<T>> {
    M method_4038();
}
