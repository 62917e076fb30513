/*
 * Mod entry point whose constructor registers AzimuthConfig.SPEC as a client config, so the values
 * the overlay reads can be loaded.
 */
package com.jalrovel.quab_azimuth;

import com.jalrovel.quab_azimuth.config.AzimuthConfig;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod(QuabAzimuthMod.MODID)
public class QuabAzimuthMod {

    public static final String MODID = "quab_azimuth";

    public QuabAzimuthMod() {
        ModLoadingContext.get().registerConfig(
                ModConfig.Type.CLIENT,
                AzimuthConfig.SPEC
        );
    }
}
