// Stand-in for the game's GuiGraphics: draws nothing, records each fill and text.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() {
        return pose;
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        drawn.add(String.format("fill %s %s %08X", at(x1, y1), at(x2, y2), argb));
    }

    /**
     * Records x as given, whereas the real drawCenteredString shifts it left by half the text
     * width.
     */
    public void m_280137_(Font font, String text, int x, int y, int argb) {
        drawn.add(String.format("text %s %s scale %s %08X", text, at(x, y), pose.top()[2], argb));
    }

    private String at(int x, int y) {
        float[] p = pose.top();
        return (p[0] + p[2] * x) + " " + (p[1] + p[3] * y);
    }
}
