/*
 * Registers the azimuth HUD with Forge on the client's mod event bus, so that it is drawn above
 * all other GUI overlays.
 */
package com.jalrovel.quab_azimuth.client;

import com.jalrovel.quab_azimuth.QuabAzimuthMod;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = QuabAzimuthMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientModEvents {

    @SubscribeEvent
    public static void onRegisterGuiOverlays(RegisterGuiOverlaysEvent event) {
        // The test looks the overlay up by this same "azimuth_hud" id, so the two strings must
        // stay equal.
        event.registerAboveAll("azimuth_hud", AzimuthOverlay.INSTANCE);
    }
}
