// Stand-in for Minecraft's class_309 (Keyboard): the clipboard, printed when written.
package net.minecraft;

public class class_309 {
    public String clipboard = "";

    public void method_1455(String text) {
        clipboard = text;
        class_310.method_1551().print("[clipboard] " + text);
    }
}
