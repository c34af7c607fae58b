// Stand-in for Minecraft's class_357 (SliderWidget): a click or drag sets the value from the mouse x.
package net.minecraft;

public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 text, double value) {
        super(x, y, width, height, text);
        this.field_22753 = value;
    }

    protected abstract void method_25346();

    protected abstract void method_25344();

    @Override
    public void onClick(double mouseX, double mouseY) {
        double old = field_22753;
        field_22753 = Math.max(0.0, Math.min(1.0, (mouseX - (x + 4)) / (width - 8)));
        if (old != field_22753) {
            method_25344();
        }
        method_25346();
    }

    @Override
    public void onDrag(double mouseX, double mouseY) {
        onClick(mouseX, mouseY);
    }

    /**
     * Draws the handle as a plain gray fill, where Minecraft's SliderWidget draws textured
     * sprites.
     */
    @Override
    public void render(class_332 context, class_327 textRenderer) {
        super.render(context, textRenderer);
        int handleX = x + (int) (field_22753 * (width - 8));
        context.method_25294(handleX, y, handleX + 8, y + height, 0xFFC6C6C6);
    }
}
