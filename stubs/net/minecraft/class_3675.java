// Stand-in for Minecraft's class_3675 (InputUtil): the input type of a key binding.
package net.minecraft;

public class class_3675 {
    public enum class_307 {
        field_1668
    }
}
