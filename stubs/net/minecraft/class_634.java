// Stand-in for Minecraft's class_634 (ClientPlayNetworkHandler): a chat command sent to the server is printed.
package net.minecraft;

public class class_634 {
    public void method_45730(String command) {
        class_310.method_1551().print("[server] /" + command);
    }
}
