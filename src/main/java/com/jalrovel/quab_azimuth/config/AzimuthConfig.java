/*
 * Declares the client settings the overlay reads each frame, each with a default and an allowed
 * min..max range in one section, and builds them into SPEC.
 */
package com.jalrovel.quab_azimuth.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class AzimuthConfig {
    /**
     * Must come before the static block in the text so that it exists when the block runs; SPEC is
     * built after the block, so it holds all five values.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.IntValue BAR_WIDTH;
    public static final ForgeConfigSpec.IntValue BAR_HEIGHT;
    public static final ForgeConfigSpec.IntValue BAR_Y;
    public static final ForgeConfigSpec.IntValue HALF_RANGE;
    public static final ForgeConfigSpec.IntValue TICK_STEP;

    static {
        BUILDER.push("Azimuth HUD");

        BAR_WIDTH = BUILDER
                .comment("Width of the compass bar in pixels.")
                .defineInRange("barWidth", 320, 100, 1000);

        BAR_HEIGHT = BUILDER
                .comment("Height of the compass bar in pixels.")
                .defineInRange("barHeight", 13, 4, 60);

        BAR_Y = BUILDER
                .comment("Vertical position of the compass bar from the top of the screen, in pixels.")
                .defineInRange("barY", 4, 0, 400);

        HALF_RANGE = BUILDER
                .comment("How many degrees are visible on each side of the current facing direction.")
                .defineInRange("halfRange", 90, 15, 180);

        // A minimum of 1 keeps the tick loop in render advancing.
        TICK_STEP = BUILDER
                .comment("Spacing between minor tick marks, in degrees.")
                .defineInRange("tickStep", 10, 1, 90);

        BUILDER.pop();
    }

    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
