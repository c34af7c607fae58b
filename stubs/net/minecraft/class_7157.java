// Stand-in for Minecraft's class_7157 (CommandRegistryAccess), handed to command registration callbacks.
package net.minecraft;

public class class_7157 {
}
