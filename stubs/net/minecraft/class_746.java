// Stand-in for Minecraft's class_746 (ClientPlayerEntity): chat messages and the network handler.
package net.minecraft;

public class class_746 extends class_1657 {
    public final class_634 field_3944 = new class_634();

    public class_746(class_638 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        class_310.method_1551().print("[chat] " + message.getString());
    }
}
