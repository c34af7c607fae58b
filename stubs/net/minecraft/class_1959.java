// Stand-in for Minecraft's class_1959 (Biome): only its key is read.
package net.minecraft;

public class class_1959 {
}
