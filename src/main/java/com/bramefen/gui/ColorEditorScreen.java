/*
 * Lets the player step each of five information colours (coordinates, biome, direction, FPS and
 * RAM) through Minecraft's sixteen text colours. Init reads ColorConfig once and builds one button
 * per colour, plus a reset button and a back button. Each action stores its change through
 * ConfigManager and then runs init again, because each colour button keeps the value it was built
 * with. Back hands the client to the parent screen.
 */
package com.bramefen.gui;

import com.bramefen.config.ColorConfig;
import com.bramefen.config.ConfigManager;

import java.util.function.IntConsumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * One button per information colour: a click moves that colour to the next of Minecraft's sixteen
 * text colours and writes it at once through ConfigManager.
 */
@Environment(EnvType.CLIENT)
public class ColorEditorScreen extends class_437 {
    // Les seize couleurs de texte de Minecraft, dans l'ordre des codes § 0 à f
    private static final int[] TEXT_COLORS = {
            0xFF000000, 0xFF0000AA, 0xFF00AA00, 0xFF00AAAA, 0xFFAA0000, 0xFFAA00AA, 0xFFFFAA00, 0xFFAAAAAA,
            0xFF555555, 0xFF5555FF, 0xFF55FF55, 0xFF55FFFF, 0xFFFF5555, 0xFFFF55FF, 0xFFFFFF55, 0xFFFFFFFF
    };

    private final class_437 parent;

    public ColorEditorScreen(class_437 parent) {
        super(class_2561.method_43471("essentialf3.color_editor.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        this.method_37067();

        int centerX = this.field_22789 / 2;
        ColorConfig colors = ConfigManager.getColors();

        // Rows sit 25 pixels apart from y 40. Each button is 200 wide and starts at half the width
        // minus 100, so on a 427 by 240 screen the coordinates button covers x 113 to 313 and y 40
        // to 60.
        addColorButton("coordinates", colors.getCoordinatesColor(), ConfigManager::setCoordinatesColor, 40);
        addColorButton("biome", colors.getBiomeColor(), ConfigManager::setBiomeColor, 65);
        addColorButton("direction", colors.getDirectionColor(), ConfigManager::setDirectionColor, 90);
        addColorButton("fps", colors.getFpsColor(), ConfigManager::setFpsColor, 115);
        addColorButton("ram", colors.getRamColor(), ConfigManager::setRamColor, 140);

        // Reset and back share one row 40 pixels above the bottom, each 100 wide. At 427 by 240
        // they cover x 103 to 203 and x 223 to 323.
        this.method_37063(class_4185.method_46430(
                        class_2561.method_43471("essentialf3.color_editor.reset"),
                        button -> {
                            // Init runs again so that the labels and the colours the buttons
                            // captured show the defaults.
                            ConfigManager.resetColorsToDefaults();
                            this.method_25426();
                        })
                .method_46434(centerX - 110, this.field_22790 - 40, 100, 20)
                .method_46431());

        this.method_37063(class_4185.method_46430(
                        class_2561.method_43471("essentialf3.color_editor.back"),
                        button -> this.method_25419())
                .method_46434(centerX + 10, this.field_22790 - 40, 100, 20)
                .method_46431());
    }

    /**
     * The label shows the colour as #RRGGBB; the rebuild after a click relabels every button.
     */
    private void addColorButton(String name, int color, IntConsumer setter, int y) {
        // The label drops the alpha byte with color & 0xFFFFFF and pads to six hex digits, so
        // 0xFFFFFF55 reads #FFFF55.
        this.method_37063(class_4185.method_46430(
                        class_2561.method_43471("essentialf3.color_editor." + name)
                                .method_27693(String.format(": #%06X", color & 0xFFFFFF)),
                        button -> {
                            // color is the value this button was built with, so without the
                            // rebuild on the next line a second click would store the same colour
                            // again.
                            setter.accept(nextColor(color));
                            this.method_25426();
                        })
                .method_46434(this.field_22789 / 2 - 100, y, 200, 20)
                .method_46431());
    }

    /**
     * After white comes black again; a colour not among the sixteen goes to the first.
     */
    private static int nextColor(int color) {
        // Linear search by exact ARGB value, alpha included; 0xFF123456 matches no entry and falls
        // through to black.
        for (int i = 0; i < TEXT_COLORS.length; i++) {
            if (TEXT_COLORS[i] == color) {
                // The modulo wraps index 15 (white) to index 0 (black); 0xFFFFFF55 at index 14
                // gives 0xFFFFFFFF.
                return TEXT_COLORS[(i + 1) % TEXT_COLORS.length];
            }
        }
        return TEXT_COLORS[0];
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // Draws the title centred at half the width, 20 pixels down; -1 is 0xFFFFFFFF, opaque
        // white.
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, -1);
    }

    @Override
    public void method_25419() {
        // With no client set, closing leaves this screen in place.
        if (this.field_22787 != null) {
            this.field_22787.method_1507(parent);
        }
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
