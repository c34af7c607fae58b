/*
 * Lets the player place the 140×80 HUD box by dragging a live preview or clicking preset buttons,
 * then save or discard the result. previewX and previewY start from ConfigManager and change only
 * through setPosition, which keeps them clamped inside the screen. Only Save writes them back;
 * Cancel and Escape return to parent without storing. Mouse press, drag and release share
 * isDragging and the grab offset. Rendering dims the screen, then draws the widgets, the
 * instructions and the preview box with sample lines in the configured colours.
 */
package com.bramefen.gui;

import com.bramefen.config.ConfigManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public class HudEditorScreen extends class_437 {
    /**
     * Screen shown again when this one closes.
     */
    private final class_437 parent;
    /**
     * Set by a left click inside the preview and cleared on left release; while it is set, drag
     * events move the box and a yellow outline is drawn.
     */
    private boolean isDragging = false;
    /**
     * Cursor position relative to the box's top-left at grab time, so the box keeps its grip point
     * instead of jumping to the cursor.
     */
    private int dragOffsetX = 0;
    private int dragOffsetY = 0;
    /**
     * Unsaved top-left of the box, in screen pixels.
     */
    private int previewX;
    private int previewY;

    public HudEditorScreen(class_437 parent) {
        super(class_2561.method_43471("essentialf3.hud_editor.title"));
        this.parent = parent;
        this.previewX = ConfigManager.getHudPositionX();
        this.previewY = ConfigManager.getHudPositionY();
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // Preset buttons form two rows 25 pixels apart near the bottom (height-90 and height-65),
        // in columns at x 10, 140 and 270.
        int buttonWidth = 120;
        int buttonHeight = 20;
        int centerX = this.field_22789 / 2;

        this.method_37063(class_4185.method_46430(
                        class_2561.method_43471("essentialf3.hud_editor.top_left"),
                        button -> setPosition(10, 10))
                .method_46434(10, this.field_22790 - 90, buttonWidth, buttonHeight)
                .method_46431());

        // width-150 leaves a 10-pixel right margin for the 140-wide box; the width is read when
        // the button is clicked.
        this.method_37063(class_4185.method_46430(
                        class_2561.method_43471("essentialf3.hud_editor.top_right"),
                        button -> setPosition(this.field_22789 - 150, 10))
                .method_46434(140, this.field_22790 - 90, buttonWidth, buttonHeight)
                .method_46431());

        // height-100 leaves 20 pixels below the 80-tall box.
        this.method_37063(class_4185.method_46430(
                        class_2561.method_43471("essentialf3.hud_editor.bottom_left"),
                        button -> setPosition(10, this.field_22790 - 100))
                .method_46434(10, this.field_22790 - 65, buttonWidth, buttonHeight)
                .method_46431());

        this.method_37063(class_4185.method_46430(
                        class_2561.method_43471("essentialf3.hud_editor.bottom_right"),
                        button -> setPosition(this.field_22789 - 150, this.field_22790 - 100))
                .method_46434(140, this.field_22790 - 65, buttonWidth, buttonHeight)
                .method_46431());

        // centerX-70 centres the box horizontally; height/2-50 places it 10 pixels above the
        // vertical centre.
        this.method_37063(class_4185.method_46430(
                        class_2561.method_43471("essentialf3.hud_editor.center"),
                        button -> setPosition(centerX - 70, this.field_22790 / 2 - 50))
                .method_46434(270, this.field_22790 - 90, buttonWidth, buttonHeight)
                .method_46431());

        // The only path that writes the preview position to ConfigManager before closing.
        this.method_37063(class_4185.method_46430(
                        class_2561.method_43471("essentialf3.hud_editor.save"),
                        button -> {
                            ConfigManager.setHudPositionX(previewX);
                            ConfigManager.setHudPositionY(previewY);
                            this.method_25419();
                        })
                .method_46434(centerX - 110, this.field_22790 - 40, 100, buttonHeight)
                .method_46431());

        this.method_37063(class_4185.method_46430(
                        class_2561.method_43471("essentialf3.hud_editor.cancel"),
                        button -> this.method_25419())
                .method_46434(centerX + 10, this.field_22790 - 40, 100, buttonHeight)
                .method_46431());
    }

    /**
     * Clamps so the whole box stays on screen, with x in 0..width-140 and y in 0..height-80; at
     * width 427 a requested x of 400 becomes 287. If the screen is smaller than the box, min goes
     * negative and max pins the value to 0.
     */
    private void setPosition(int x, int y) {
        this.previewX = Math.max(0, Math.min(this.field_22789 - 140, x));
        this.previewY = Math.max(0, Math.min(this.field_22790 - 80, y));
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Left button only, with inclusive edges, so a click at previewX+140 still grabs the box.
        if (button == 0) {
            if (mouseX >= previewX && mouseX <= previewX + 140 &&
                    mouseY >= previewY && mouseY <= previewY + 80) {
                isDragging = true;
                dragOffsetX = (int)(mouseX - previewX);
                dragOffsetY = (int)(mouseY - previewY);
                return true;
            }
        }
        // Clicks outside the box fall through so the buttons still respond.
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        if (button == 0 && isDragging) {
            isDragging = false;
            return true;
        }
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        // Any drag while the box is grabbed moves it. With the box at (50, 40) grabbed at (60,
        // 45), the offset is (10, 5); dragging to (200, 100) requests (190, 95) before clamping.
        if (isDragging) {
            int newX = (int)(mouseX - dragOffsetX);
            int newY = (int)(mouseY - dragOffsetY);
            setPosition(newX, newY);
            return true;
        }
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Half-transparent black over the whole screen, drawn before the widgets so they appear on
        // top of it.
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0x80000000);

        super.method_25394(context, mouseX, mouseY, delta);

        context.method_27534(
                this.field_22793,
                class_2561.method_43471("essentialf3.hud_editor.instructions"),
                this.field_22789 / 2,
                20,
                -1
        );

        // The preview is drawn after the widgets, so it covers any button it overlaps.
        renderHudPreview(context);

        // The position readout sits at height-120, just above the preset rows.
        String coords = String.format("Position: %d, %d", previewX, previewY);
        context.method_27535(this.field_22793, class_2561.method_43470(coords),
                10, this.field_22790 - 120, -1);
    }

    private void renderHudPreview(class_332 context) {
        class_310 client = class_310.method_1551();
        // Without a player nothing is drawn, not even the frame.
        if (client.field_1724 == null) return;

        int padding = 2;
        int width = 140;
        int height = 80;

        // The outer fill reaches 2 pixels past the box on every side as a dark frame; the
        // translucent white fill that follows marks the box itself.
        context.method_25294(previewX - padding, previewY - padding,
                previewX + width + padding, previewY + height + padding,
                0x80000000);

        context.method_25294(previewX, previewY, previewX + width, previewY + height, 0x40FFFFFF);

        if (this.field_22787 != null && this.field_22787.field_1724 != null) {
            renderF3Preview(context, previewX + 5, previewY + 5);
        }

        if (isDragging) {
            context.method_49601(previewX - 1, previewY - 1, width + 2, height + 2, 0xFFFFFF00);
        }
    }

    @Override
    public void method_25419() {
        if (this.field_22787 != null) {
            this.field_22787.method_1507(parent);
        }
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    /**
     * Text starts 5 pixels inside the box and each line is 12 pixels below the last. Biome and
     * direction are always drawn; coordinates, FPS and RAM follow their toggles.
     */
    private void renderF3Preview(class_332 context, int x, int y) {
        class_746 player = this.field_22787.field_1724;
        if (player == null) return;

        int lineHeight = 12;
        int currentY = y;

        if (ConfigManager.showCoordinates()) {
            if (ConfigManager.isHideXZ()) {
                String yText = String.format("Y: %.1f", player.method_23318());
                context.method_27535(this.field_22793, class_2561.method_43470(yText),
                        x, currentY, ConfigManager.getCoordinatesColor());
                currentY += lineHeight;
            } else {
                String coordsText = String.format("X: %.1f Y: %.1f Z: %.1f",
                        player.method_23317(), player.method_23318(), player.method_23321());
                context.method_27535(this.field_22793, class_2561.method_43470(coordsText),
                        x, currentY, ConfigManager.getCoordinatesColor());
                currentY += lineHeight;
            }
        }

        // Uses the biome key's path with underscores turned into spaces, so dark_forest becomes
        // dark forest; it shows unknown when the biome has no key.
        String biomeText = "Biome: " + player.method_37908()
                .method_23753(player.method_24515())
                .method_40230()
                .map(key -> key.method_29177().method_12832().replace("_", " "))
                .orElse("unknown");
        context.method_27535(this.field_22793, class_2561.method_43470(biomeText),
                x, currentY, ConfigManager.getBiomeColor());
        currentY += lineHeight;

        String directionText = "Direction: " + player.method_5735().toString();
        context.method_27535(this.field_22793, class_2561.method_43470(directionText),
                x, currentY, ConfigManager.getDirectionColor());
        currentY += lineHeight;

        if (ConfigManager.showFPS()) {
            String fpsText = "FPS: " + this.field_22787.method_47599();
            context.method_27535(this.field_22793, class_2561.method_43470(fpsText),
                    x, currentY, ConfigManager.getFpsColor());
            currentY += lineHeight;
        }

        if (ConfigManager.showRAM()) {
            Runtime runtime = Runtime.getRuntime();
            long maxMemory = runtime.maxMemory();
            long totalMemory = runtime.totalMemory();
            long freeMemory = runtime.freeMemory();
            // Used memory is allocated heap minus free heap, while the percentage is taken against
            // the maximum heap: 512 MB used of 2048 MB gives 25%. Integer division truncates both
            // MB figures and the percentage.
            long usedMemory = totalMemory - freeMemory;

            int ramPercentage = (int)((usedMemory * 100L) / maxMemory);
            String ramText = String.format("RAM: %dMB / %dMB (%d%%)",
                    usedMemory / 1024 / 1024,
                    maxMemory / 1024 / 1024,
                    ramPercentage);
            context.method_27535(this.field_22793, class_2561.method_43470(ramText),
                    x, currentY, ConfigManager.getRamColor());
        }
    }
}
