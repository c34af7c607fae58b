// Stand-in for Minecraft's class_2350 (Direction).
package net.minecraft;

public enum class_2350 {
    field_11033("down"), field_11036("up"), field_11043("north"), field_11035("south"), field_11039("west"), field_11034("east");

    private final String name;

    class_2350(String name) {
        this.name = name;
    }

    /** Horizontal facing from a yaw in degrees: 0 south, 90 west, 180 north, 270 east. */
    public static class_2350 fromYaw(float yaw) {
        class_2350[] horizontal = {field_11035, field_11039, field_11043, field_11034};
        return horizontal[Math.floorMod((int) Math.floor(yaw / 90.0 + 0.5), 4)];
    }

    @Override
    public String toString() {
        return name;
    }
}
