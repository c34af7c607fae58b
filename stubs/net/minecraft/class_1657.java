// Stand-in for Minecraft's class_1657 (PlayerEntity): position, yaw, world, game mode and permission level.
package net.minecraft;

public class class_1657 {
    public double x;
    public double y;
    public double z;
    public float yaw;
    public String gameMode = "survival";
    public int permissionLevel;
    /**
     * The world is fixed when the player is built here, while a Minecraft entity's world can
     * change.
     */
    public final class_1937 world;

    public class_1657(class_1937 world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_2350 method_5735() {
        return class_2350.fromYaw(yaw);
    }

    public class_1937 method_37908() {
        return world;
    }

    public boolean method_68878() {
        return gameMode.equals("creative");
    }

    public boolean method_7325() {
        return gameMode.equals("spectator");
    }

    public boolean method_64475(int level) {
        return permissionLevel >= level;
    }
}
