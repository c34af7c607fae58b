// Stand-in for Minecraft's class_332 (DrawContext): records each draw as a line and paints it on an image.
package net.minecraft;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_332 {
    public final List<String> draws = new ArrayList<>();
    private final List<Consumer<Graphics2D>> painters = new ArrayList<>();

    private void draw(String line, Consumer<Graphics2D> painter) {
        draws.add(line);
        painters.add(painter);
    }

    private static String hex(int color) {
        return String.format("#%08X", color);
    }

    /**
     * Shadow and the text renderer are ignored here; Minecraft draws a drop shadow when shadow is
     * true.
     */
    public void method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        draw("text " + x + "," + y + " " + hex(color) + " " + text, g -> {
            g.setColor(new Color(color, true));
            g.drawString(text.replaceAll("§.", ""), x, y + 8);
        });
    }

    public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        method_51433(textRenderer, text, x, y, color, true);
    }

    public void method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        method_25303(textRenderer, text.getString(), x, y, color);
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        String string = text.getString();
        method_25303(textRenderer, string, centerX - textRenderer.method_1727(string) / 2, y, color);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        draw("fill " + x1 + "," + y1 + " " + x2 + "," + y2 + " " + hex(color), g -> {
            g.setColor(new Color(color, true));
            g.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
        });
    }

    public void method_49601(int x, int y, int width, int height, int color) {
        draw("border " + x + "," + y + " " + width + "x" + height + " " + hex(color), g -> {
            g.setColor(new Color(color, true));
            g.drawRect(x, y, width - 1, height - 1);
        });
    }

    public BufferedImage paint(int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xFF3A5F2A));
        g.fillRect(0, 0, width, height);
        g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 10));
        painters.forEach(painter -> painter.accept(g));
        g.dispose();
        return image;
    }
}
