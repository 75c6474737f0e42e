// Stand-in for Fabric API's LivingEntityFeatureRendererRegistrationCallback (the factory context is not modelled).
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_3887;
import net.minecraft.class_583;
import net.minecraft.class_922;

public interface LivingEntityFeatureRendererRegistrationCallback {
    Event<LivingEntityFeatureRendererRegistrationCallback> EVENT =
            new Event<>(ls -> (type, renderer, helper, context) -> ls.forEach(l -> l.registerRenderers(type, renderer, helper, context)));

    void registerRenderers(class_1299<? extends class_1309> entityType, class_922<?, ?> entityRenderer, RegistrationHelper registrationHelper, Object context);

    interface RegistrationHelper { <T extends class_1309> void register(class_3887<T, ? extends class_583<T>> featureRenderer); }
}
