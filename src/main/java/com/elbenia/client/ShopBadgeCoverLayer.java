/*
 * Render layer that draws the parent renderer's current model a second time with one extra
 * texture, at the entity's light level.
 */
package com.elbenia.client;

import net.minecraft.*;

public class ShopBadgeCoverLayer<T extends class_1309, M extends class_583<T>> extends class_3887<T, M> {
    private static final class_2960 TEXTURE = class_2960.method_60655("elbenia", "textures/entity/shop_badge_cover.png");

    /**
     * The context supplies the model that the render call reuses.
     */
    public ShopBadgeCoverLayer(class_3883<T, M> context) { super(context); }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle,
                            float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        // The model is posed for this villager already; -1 is untinted.
        method_23199(method_17165(), TEXTURE, matrices, vertexConsumers, light, entity, -1);
    }
}
