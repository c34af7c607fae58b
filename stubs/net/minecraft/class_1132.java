// Stand-in for Minecraft's class_1132 (IntegratedServer): present only for a singleplayer world.
package net.minecraft;

public class class_1132 {
    public boolean method_3724() {
        return true;
    }
}
