// Stand-in for Fabric API's LivingEntityFeatureRendererRegistrationCallback.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public interface LivingEntityFeatureRendererRegistrationCallback {
    Event<LivingEntityFeatureRendererRegistrationCallback> EVENT = new Event<>();

    /**
     * The context is an Object here; Fabric API passes an EntityRendererFactory.Context.
     */
    void registerRenderers(class_1299<? extends class_1309> type, class_922<?, ?> renderer, RegistrationHelper helper, Object context);

    interface RegistrationHelper { void register(class_3887<?, ?> feature); }
}
