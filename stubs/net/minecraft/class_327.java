// Stand-in for Minecraft's class_327 (TextRenderer): 9 px high, a fixed 6 px advance, § codes take no room.
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;

    public int method_1727(String text) {
        return text.replaceAll("§.", "").length() * 6;
    }
}
