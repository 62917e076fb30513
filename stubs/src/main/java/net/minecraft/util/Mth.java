// Stand-in for the game's Mth: only floor.
package net.minecraft.util;

public class Mth {
    public static int m_14143_(float value) {
        return (int) Math.floor(value);
    }
}
