// Stand-in for the game's start, doing Forge's part for this mod.
package net.minecraft.client.main;

import com.jalrovel.quab_azimuth.QuabAzimuthMod;
import com.jalrovel.quab_azimuth.client.ClientModEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.language.I18n;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

import java.nio.file.Files;
import java.nio.file.Path;

public class Main {
    public static void main(String[] args) throws Exception {
        new QuabAzimuthMod();
        Path toml = Path.of("config/quab_azimuth-client.toml");
        // Forge itself writes a default file when none exists. Here a missing file just keeps the
        // defaults in memory.
        if (Files.exists(toml)) {
            ((ForgeConfigSpec) ModLoadingContext.get().configs.get(ModConfig.Type.CLIENT)).read(toml);
        }
        I18n.load(QuabAzimuthMod.MODID);
        RegisterGuiOverlaysEvent event = new RegisterGuiOverlaysEvent();
        ClientModEvents.onRegisterGuiOverlays(event);

        for (String yaw : args) {
            Minecraft.m_91087_().f_91074_ = new LocalPlayer(Float.parseFloat(yaw));
            GuiGraphics graphics = new GuiGraphics();
            event.overlays.values().forEach(overlay -> overlay.render(new ForgeGui(), graphics, 0, 480, 270));
            System.out.println("yaw " + yaw);
            graphics.drawn.forEach(System.out::println);
        }
    }
}
