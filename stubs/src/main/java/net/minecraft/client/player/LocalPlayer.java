// Stand-in for the game's LocalPlayer: only its view yaw.
package net.minecraft.client.player;

public class LocalPlayer {
    private final float yaw;

    public LocalPlayer(float yaw) {
        this.yaw = yaw;
    }

    public float m_5675_(float partialTick) {
        return yaw;
    }
}
