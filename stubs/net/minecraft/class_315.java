// Stand-in for Minecraft's class_315 (GameOptions): the language code alone.
package net.minecraft;

public class class_315 {
    public String field_1883 = "en_us";
}
