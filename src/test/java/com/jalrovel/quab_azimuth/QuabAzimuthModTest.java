/*
 * Runs the mod against the stubs. Loading must register the client config spec and the
 * "azimuth_hud" overlay. Each render sets the shared Minecraft player, draws onto a fresh
 * GuiGraphics and checks the recorded lines field by field. Tests that change shared static state,
 * such as the hide-GUI flag or the config values, put it back afterwards.
 */
package com.jalrovel.quab_azimuth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalrovel.quab_azimuth.client.AzimuthOverlay;
import com.jalrovel.quab_azimuth.client.ClientModEvents;
import com.jalrovel.quab_azimuth.config.AzimuthConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.language.I18n;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class QuabAzimuthModTest {

    /**
     * One event serves the whole class: load fills it once, and every render call reads from it.
     */
    private static final RegisterGuiOverlaysEvent EVENT = new RegisterGuiOverlaysEvent();

    @BeforeAll
    static void load() throws Exception {
        new QuabAzimuthMod();
        ClientModEvents.onRegisterGuiOverlays(EVENT);
        I18n.load(QuabAzimuthMod.MODID);
    }

    private static List<String> render(Float yaw) {
        // A null yaw leaves no player at all, so the test can check that the HUD then draws
        // nothing.
        Minecraft.m_91087_().f_91074_ = yaw == null ? null : new LocalPlayer(yaw);
        GuiGraphics graphics = new GuiGraphics();
        // Partial tick is 0 and the screen is 480 by 270, so the centre of the bar is x 240.
        EVENT.overlays.get("azimuth_hud").render(new ForgeGui(), graphics, 0, 480, 270);
        return graphics.drawn;
    }

    private static String[] text(List<String> drawn, String label) {
        // The fields are text, label, x, y, "scale", scale and colour. orElseThrow fails the test
        // when the label is absent, so the bare text calls below assert that a label was drawn.
        return drawn.stream().filter(l -> l.startsWith("text " + label + " ")).findFirst().orElseThrow().split(" ");
    }

    @Test
    void loadingRegistersClientConfigAndOverlay() {
        assertSame(AzimuthConfig.SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.CLIENT));
        assertSame(AzimuthOverlay.INSTANCE, EVENT.overlays.get("azimuth_hud"));
    }

    @Test
    void hudFollowsYawFadesAtTheEdgeAndNeedsPlayerAndGui() {
        List<String> north = render(180f);
        assertTrue(north.contains("text N 240.0 5.0 scale 1.0 FFFF3333"));
        assertTrue(north.contains("text 000\u00b0 240.0 20.0 scale 0.9 FFE4E4E4"));

        List<String> wrapped = render(170f);
        text(wrapped, "350\u00b0");
        // Yaw 170 is heading 350, so N sits 10 degrees right of centre: 240 + 10 × 320/180 =
        // 257.78.
        assertEquals(240 + 10 * 320f / 180, Float.parseFloat(text(wrapped, "N")[2]), 1e-3);

        List<String> edge = render(-100.6f);
        text(edge, "079\u00b0");
        String[] n = text(edge, "N");
        // Yaw -100.6 is heading 79.4, so N lies 79.4 degrees to the left: 240 - 141.16 = 98.84,
        // close to the end of the bar.
        assertEquals(240 - 79.4f * 320 / 180, Float.parseFloat(n[2]), 1e-2);
        // The alpha byte is 0x5A here instead of 0xFF, which shows the fade.
        assertEquals("5AFF3333", n[6]);

        assertTrue(render(null).isEmpty());
        // Minecraft is a singleton, so the hide-GUI flag is reset after use or it would blank
        // later renders.
        Minecraft.m_91087_().f_91066_.f_92062_ = true;
        assertTrue(render(180f).isEmpty());
        Minecraft.m_91087_().f_91066_.f_92062_ = false;
    }

    @Test
    void settingsFromTheClientTomlMoveTheHud() throws Exception {
        Path toml = Files.writeString(Path.of("target/client.toml"),
                "[\"Azimuth HUD\"]\nbarWidth = 400\nhalfRange = 45\nbarY = 999");
        AzimuthConfig.SPEC.read(toml);
        String[] n = text(render(170f), "N");
        // Reading an empty file restores the defaults before any assertion can fail, so the custom
        // values cannot leak into other tests.
        AzimuthConfig.SPEC.read(Files.writeString(toml, ""));
        // The 400/90 pixels per degree is barWidth 400 over twice halfRange 45.
        assertEquals(240 + 10 * 400f / 90, Float.parseFloat(n[2]), 1e-3);
        // barY 999 is corrected back to its default, so N keeps y 5.0.
        assertEquals("5.0", n[3]);
    }
}
