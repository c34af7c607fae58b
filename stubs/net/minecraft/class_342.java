// Stand-in for Minecraft's class_342 (TextFieldWidget): typed characters up to the max length, a placeholder.
package net.minecraft;

public class class_342 extends class_339 {
    private String text = "";
    private int maxLength = 32;
    private class_2561 placeholder;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
        super(x, y, width, height, text);
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
    }

    public void method_47404(class_2561 placeholder) {
        this.placeholder = placeholder;
    }

    public String method_1882() {
        return text;
    }

    public void method_1852(String text) {
        // Stored whole, even past the max length; Minecraft's setText cuts it to the max length.
        this.text = text;
    }

    @Override
    public void onClick(double mouseX, double mouseY) {
    }

    @Override
    public boolean charTyped(char character) {
        if (text.length() < maxLength) {
            text += character;
        }
        return true;
    }

    @Override
    public void render(class_332 context, class_327 textRenderer) {
        context.method_25294(x, y, x + width, y + height, 0xFF000000);
        context.method_49601(x, y, width, height, 0xFFA0A0A0);
        if (text.isEmpty() && placeholder != null) {
            context.method_27535(textRenderer, placeholder, x + 4, y + (height - 8) / 2, 0xFF707070);
        } else {
            context.method_25303(textRenderer, text, x + 4, y + (height - 8) / 2, 0xFFE0E0E0);
        }
    }
}
