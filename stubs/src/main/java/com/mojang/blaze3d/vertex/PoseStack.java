// Stand-in for the game's PoseStack: a stack of {x, y, scaleX, scaleY}.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

public class PoseStack {
    private final Deque<float[]> poses = new ArrayDeque<>(List.of(new float[] {0, 0, 1, 1}));

    public void m_85836_() {
        poses.push(top().clone());
    }

    public void m_85849_() {
        poses.pop();
    }

    /**
     * Drops z, which the real PoseStack applies to its full matrix.
     */
    public void m_252880_(float x, float y, float z) {
        float[] p = top();
        p[0] += p[2] * x;
        p[1] += p[3] * y;
    }

    public void m_85841_(float x, float y, float z) {
        float[] p = top();
        p[2] *= x;
        p[3] *= y;
    }

    public float[] top() {
        return poses.peek();
    }
}
