// Stand-in for Minecraft's class_1041 (Window): the scaled size alone.
package net.minecraft;

public class class_1041 {
    public int width = 427;
    public int height = 240;

    public int method_4486() {
        return width;
    }

    public int method_4502() {
        return height;
    }
}
