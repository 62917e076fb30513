/*
 * Draws a compass strip across the top of the screen, re-reading its sizes from AzimuthConfig on
 * each render. render derives the viewer's azimuth, places minor ticks and eight direction labels
 * by their wrapped offset from it, fades those near the range edges, then adds a centre mark and a
 * degree readout. The helpers split each fractional x into a whole pixel and a sub-pixel
 * remainder.
 */
package com.jalrovel.quab_azimuth.client;

import com.jalrovel.quab_azimuth.config.AzimuthConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.util.Mth;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class AzimuthOverlay implements IGuiOverlay {

    public static final AzimuthOverlay INSTANCE = new AzimuthOverlay();

    /**
     * Degrees at each edge over which items fade; capped at halfRange in render, so a narrow range
     * fades across its whole width.
     */
    private static final float FADE_RANGE = 30f;

    private static final float READOUT_SCALE = 0.9f;

    /**
     * Index i is drawn at i * 45 degrees, so the order must match 0, 45, ... 315, and index 0 is
     * drawn in red.
     */
    private static final String[] DIR_KEYS = {
        "azimuthhud.direction.n",
        "azimuthhud.direction.ne",
        "azimuthhud.direction.e",
        "azimuthhud.direction.se",
        "azimuthhud.direction.s",
        "azimuthhud.direction.sw",
        "azimuthhud.direction.w",
        "azimuthhud.direction.nw",
    };

    @Override
    public void render(ForgeGui gui, GuiGraphics guiGraphics, float partialTick, int screenWidth, int screenHeight) {
        Minecraft mc = Minecraft.m_91087_();
        // Nothing is drawn while mc.f_91074_ is null, since getAzimuth reads from it, or while
        // mc.f_91066_.f_92062_ is set.
        if (mc.f_91074_ == null || mc.f_91066_.f_92062_) return;

        int barWidth = AzimuthConfig.BAR_WIDTH.get();
        int barHeight = AzimuthConfig.BAR_HEIGHT.get();
        int barY = AzimuthConfig.BAR_Y.get();
        int halfRange = AzimuthConfig.HALF_RANGE.get();
        int tickStep = AzimuthConfig.TICK_STEP.get();

        float azimuth = getAzimuth(mc, partialTick);
        int centerX = screenWidth / 2;
        // With the defaults, 320 px over 180 degrees gives about 1.78 px per degree; the
        // HALF_RANGE minimum of 15 keeps the divisor non-zero.
        float pxPerDegree = (float) barWidth / (halfRange * 2);
        // Ticks fill only the bottom 4 px of the bar, leaving the top for labels drawn at barY +
        // 1.
        int tickTop = barY + barHeight - 4;
        float fadeRange = Math.min(FADE_RANGE, halfRange);

        for (int deg = 0; deg < 360; deg += tickStep) {
            // Offset in -180..180, so ticks across the 0/360 seam still land near the centre, e.g.
            // tick 10 while facing 350 gives +20.
            float diff = wrap180(deg - azimuth);
            float absDiff = Math.abs(diff);
            if (absDiff > halfRange) continue;

            float alpha = calculateAlpha(absDiff, halfRange, fadeRange);
            // Skips near-invisible items, since applyAlpha would otherwise lift them to its floor
            // of 10.
            if (alpha < 0.02f) continue;

            float x = centerX + diff * pxPerDegree;
            int color = applyAlpha(0x80FFFFFF, alpha);
            fillSmooth(guiGraphics, x, 1, tickTop, barY + barHeight, color);
        }

        for (int i = 0; i < DIR_KEYS.length; i++) {
            float dirAzimuth = i * 45.0f;
            float diff = wrap180(dirAzimuth - azimuth);
            float absDiff = Math.abs(diff);
            if (absDiff > halfRange) continue;

            float alpha = calculateAlpha(absDiff, halfRange, fadeRange);
            if (alpha < 0.02f) continue;

            float x = centerX + diff * pxPerDegree;
            int baseColor = (i == 0) ? 0xFFFF3333 : 0xFFDDDDDD;
            int color = applyAlpha(baseColor, alpha);

            String label = I18n.m_118938_(DIR_KEYS[i]);
            drawCenteredSmooth(guiGraphics, mc.f_91062_, label, x, barY + 1, color);
        }

        guiGraphics.m_280509_(centerX, barY - 4, centerX + 1, barY, 0xFFFFFFFF);

        // Rounded to whole degrees, 360 wrapping to 0, and zero-padded, e.g. 7.4 gives 007°.
        String text = String.format("%03d\u00b0", Math.round(azimuth) % 360);
        int numberY = barY + barHeight + 3;

        drawScaledCenteredString(
                guiGraphics,
                mc.f_91062_,
                text,
                centerX,
                numberY,
                0xFFE4E4E4,
                READOUT_SCALE
        );
    }

    /**
     * Full opacity up to halfRange - fadeRange, then a linear ramp to 0 at the edge; with the
     * defaults, absDiff 80 gives (90 - 80) / 30 = 0.33.
     */
    private static float calculateAlpha(float absDiff, int halfRange, float fadeRange) {
        if (absDiff > halfRange) {
            return 0.0f;
        }

        if (absDiff <= halfRange - fadeRange) {
            return 1.0f;
        }

        return (halfRange - absDiff) / fadeRange;
    }

    /**
     * Scales only the top byte, never below 10, e.g. 0x80 (128) at factor 0.33 gives 42; the RGB
     * bytes are kept.
     */
    private static int applyAlpha(int color, float alphaFactor) {
        int alpha = (color >> 24) & 0xFF;
        alpha = Math.max(10, (int) (alpha * alphaFactor));
        return (alpha << 24) | (color & 0x00FFFFFF);
    }

    /**
     * ix is the whole-pixel part that the int-only draw call takes; the remainder frac goes to
     * m_252880_ between m_85836_ and m_85849_, so only this draw is shifted by it.
     */
    private static void fillSmooth(GuiGraphics gg, float x, int width, int y1, int y2, int color) {
        int ix = Mth.m_14143_(x);
        float frac = x - ix;

        gg.m_280168_().m_85836_();
        gg.m_280168_().m_252880_(frac, 0.0f, 0.0f);
        gg.m_280509_(ix, y1, ix + width, y2, color);
        gg.m_280168_().m_85849_();
    }

    private static void drawCenteredSmooth(
            GuiGraphics gg,
            Font font,
            String text,
            float x,
            int y,
            int color
    ) {
        int ix = Mth.m_14143_(x);
        float frac = x - ix;

        gg.m_280168_().m_85836_();
        gg.m_280168_().m_252880_(frac, 0.0f, 0.0f);
        gg.m_280137_(font, text, ix, y, color);
        gg.m_280168_().m_85849_();
    }

    private static void drawScaledCenteredString(
            GuiGraphics gg,
            Font font,
            String text,
            int x,
            int y,
            int color,
            float scale
    ) {
        gg.m_280168_().m_85836_();
        // Offsetting to (x, y) before m_85841_ and drawing at 0, 0 keeps the anchor at (x, y)
        // whatever the scale.
        gg.m_280168_().m_252880_(x, y, 0.0f);
        gg.m_280168_().m_85841_(scale, scale, 1.0f);
        gg.m_280137_(font, text, 0, 0, color);
        gg.m_280168_().m_85849_();
    }

    private static float getAzimuth(Minecraft mc, float partialTick) {
        float mcYaw = mc.f_91074_.m_5675_(partialTick);
        // Java's % keeps the sign, hence the fix-up below, e.g. yaw -90 gives 90 and yaw 0 gives
        // 180.
        float azimuth = (mcYaw + 180.0f) % 360.0f;
        if (azimuth < 0) azimuth += 360.0f;
        return azimuth;
    }

    private static float wrap180(float degrees) {
        // After % the value lies within -360..360, so a single ±360 adjustment brings it into
        // -180..180.
        float d = degrees % 360.0f;
        if (d < -180.0f) d += 360.0f;
        if (d > 180.0f) d -= 360.0f;
        return d;
    }
}
