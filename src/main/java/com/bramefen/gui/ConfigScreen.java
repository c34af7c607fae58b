/*
 * Builds a two-tab settings screen whose widgets are rebuilt from scratch whenever the tab changes
 * or the saved-position list changes. Init clears every child, adds the two tab buttons, calls the
 * config or saved-position builder, then adds the back button. The config tab flips boolean
 * settings in ConfigManager and relabels the toggles through updateButtonText, maps a slider onto
 * the text scale, and opens the colour and HUD-position editors with this screen as their parent.
 * The saved tab stores the player's current position under a typed name. Each saved entry either
 * sends a teleport command or copies it to the clipboard, depending on canUseTeleportCommand.
 */
package com.bramefen.gui;

import com.bramefen.config.ConfigManager;
import com.bramefen.config.SavedPosition;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class ConfigScreen extends class_437 {
    /**
     * Screen shown again when this one closes, through the back button or Escape.
     */
    private final class_437 parent;
    /**
     * 0 selects the config tab and 1 the saved-positions tab. It keeps its value when init
     * re-runs, which is how the chosen tab survives each rebuild.
     */
    private int currentTab = 0;

    /**
     * Toggle references are kept so updateButtonText can relabel them in place. They are assigned
     * only while the config tab is built and stay null until then.
     */
    private class_4185 showFPSButton;
    private class_4185 showCoordinatesButton;
    private class_4185 showRAMButton;
    private class_4185 hideXZButton;
    private class_4185 coloredInfoButton;
    private class_357 textScaleSlider;
    /**
     * Name input and add button of the saved tab, recreated on every rebuild of that tab.
     */
    private class_342 nameField;
    private class_4185 addPositionButton;

    public ConfigScreen(class_437 parent) {
        super(class_2561.method_43471("essentialf3.config.title"));
        this.parent = parent;
        System.out.println("[EssentialF3] ConfigScreen constructor called");
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Removes every widget from a previous run, so re-invoking init from the tab, add or
        // delete buttons rebuilds the screen without stacking duplicate widgets.
        this.method_37067();

        System.out.println("[EssentialF3] ConfigScreen init() called");

        int centerX = this.field_22789 / 2;

        // Tab buttons sit side by side with a 10-pixel gap: each is 95 wide, spanning centerX-100
        // to centerX-5 and centerX+5 to centerX+95.
        this.method_37063(class_4185.method_46430(
                        class_2561.method_43471("essentialf3.config.tab.config"),
                        button -> {
                            currentTab = 0;
                            // Re-running init is what swaps the visible widgets; changing
                            // currentTab alone would leave the old tab on screen.
                            this.method_25426();
                        })
                .method_46434(centerX - 100, 30, 95, 20)
                .method_46431());

        this.method_37063(class_4185.method_46430(
                        class_2561.method_43471("essentialf3.config.tab.saved"),
                        button -> {
                            currentTab = 1;
                            this.method_25426();
                        })
                .method_46434(centerX + 5, 30, 95, 20)
                .method_46431());

        if (currentTab == 0) {
            initConfigTab();
        } else {
            initSavedTab();
        }

        // The back button sits 40 pixels above the bottom edge and closes through method_25419, so
        // it returns to parent.
        this.method_37063(class_4185.method_46430(
                        class_2561.method_43471("essentialf3.config.back"),
                        button -> this.method_25419())
                .method_46434(centerX - 50, this.field_22790 - 40, 100, 20)
                .method_46431());
    }

    private void initConfigTab() {
        // Rows start at y 80 and step by 25, giving 20-pixel buttons a 5-pixel gap; row n sits at
        // 80 + 25n, so the slider is at 205 and the HUD button at 230.
        int buttonWidth = 200;
        int buttonHeight = 20;
        int spacing = 25;
        int startY = 80;
        int centerX = this.field_22789 / 2;

        // Each toggle label is the translated name plus ": " and either a green ON (§a) or a red
        // OFF (§c) formatting code, read from the current ConfigManager state.
        showFPSButton = class_4185.method_46430(
                        class_2561.method_43471("essentialf3.config.show_fps").method_27693(": " + (ConfigManager.showFPS() ? "§aON" : "§cOFF")),
                        button -> {
                            // Flips the stored value first, so updateButtonText reads the new
                            // state when relabelling.
                            ConfigManager.setShowFPS(!ConfigManager.showFPS());
                            updateButtonText();
                        })
                .method_46434(centerX - buttonWidth / 2, startY, buttonWidth, buttonHeight)
                .method_46431();
        this.method_37063(showFPSButton);

        showCoordinatesButton = class_4185.method_46430(
                        class_2561.method_43471("essentialf3.config.show_coordinates").method_27693(": " + (ConfigManager.showCoordinates() ? "§aON" : "§cOFF")),
                        button -> {
                            ConfigManager.setShowCoordinates(!ConfigManager.showCoordinates());
                            updateButtonText();
                        })
                .method_46434(centerX - buttonWidth / 2, startY + spacing, buttonWidth, buttonHeight)
                .method_46431();
        this.method_37063(showCoordinatesButton);

        hideXZButton = class_4185.method_46430(
                        class_2561.method_43471("essentialf3.config.hide_xz").method_27693(": " + (ConfigManager.isHideXZ() ? "§aON" : "§cOFF")),
                        button -> {
                            ConfigManager.setHideXZ(!ConfigManager.isHideXZ());
                            updateButtonText();
                        })
                .method_46434(centerX - buttonWidth / 2, startY + spacing * 2, buttonWidth, buttonHeight)
                .method_46431();
        this.method_37063(hideXZButton);

        showRAMButton = class_4185.method_46430(
                        class_2561.method_43471("essentialf3.config.show_ram").method_27693(": " + (ConfigManager.showRAM() ? "§aON" : "§cOFF")),
                        button -> {
                            ConfigManager.setShowRAM(!ConfigManager.showRAM());
                            updateButtonText();
                        })
                .method_46434(centerX - buttonWidth / 2, startY + spacing * 3, buttonWidth, buttonHeight)
                .method_46431();
        this.method_37063(showRAMButton);

        // Narrowed by 60 to make room for the Edit button on the same row: this button spans
        // centerX-100 to centerX+40, and Edit spans centerX+45 to centerX+95.
        coloredInfoButton = class_4185.method_46430(
                        class_2561.method_43471("essentialf3.config.colored_info").method_27693(": " + (ConfigManager.isColoredInformation() ? "§aON" : "§cOFF")),
                        button -> {
                            ConfigManager.setColoredInformation(!ConfigManager.isColoredInformation());
                            updateButtonText();
                        })
                .method_46434(centerX - buttonWidth / 2, startY + spacing * 4, buttonWidth - 60, buttonHeight)
                .method_46431();
        this.method_37063(coloredInfoButton);

        this.method_37063(class_4185.method_46430(
                        class_2561.method_43470("Edit"),
                        button -> this.field_22787.method_1507(new ColorEditorScreen(this)))
                .method_46434(centerX + buttonWidth / 2 - 55, startY + spacing * 4, 50, buttonHeight)
                .method_46431());

        // Slider value 0..1 maps to a text scale of 0.5..2.0
        textScaleSlider = new class_357(
                centerX - buttonWidth / 2,
                startY + spacing * 5,
                buttonWidth,
                buttonHeight,
                class_2561.method_43471("essentialf3.config.text_scale")
                        .method_27693(": " + String.format("%.1f", ConfigManager.getTextScale())),
                (ConfigManager.getTextScale() - 0.5) / 1.5
        ) {
            // Relabels from the slider's own position rather than from ConfigManager, so the shown
            // scale follows the knob.
            @Override
            protected void method_25346() {
                this.method_25355(class_2561.method_43471("essentialf3.config.text_scale")
                        .method_27693(": " + String.format("%.1f", getValue())));
            }

            @Override
            protected void method_25344() {
                // Inverse of the starting value: a stored scale of 1.0 starts the slider at
                // (1.0-0.5)/1.5 ≈ 0.333, and 0.333 here gives 0.5 + 0.5 = 1.0 again.
                float newScale = 0.5f + (float)this.field_22753 * 1.5f;
                ConfigManager.setTextScale(newScale);
                // Refreshes the label after the new scale is stored.
                method_25346();
            }

            // Same formula as method_25344, used only for the label: raw 0 shows 0.5 and raw 1
            // shows 2.0.
            private float getValue() {
                return 0.5f + (float)this.field_22753 * 1.5f;
            }
        };
        this.method_37063(textScaleSlider);

        this.method_37063(class_4185.method_46430(
                        class_2561.method_43471("essentialf3.config.edit_hud_position"),
                        button -> {
                            if (this.field_22787 != null) {
                                this.field_22787.method_1507(new HudEditorScreen(this));
                            }
                        })
                .method_46434(centerX - buttonWidth / 2, startY + spacing * 6, buttonWidth, buttonHeight)
                .method_46431());
    }

    private void initSavedTab() {
        int centerX = this.field_22789 / 2;
        int startY = 80;

        // The name field is 160 wide and spans centerX-80 to centerX+80, with the + button 5
        // pixels to its right; input is capped at 32 characters.
        nameField = new class_342(
                this.field_22793,
                centerX - 80,
                startY,
                160,
                20,
                class_2561.method_43471("essentialf3.config.position_name")
        );
        nameField.method_1880(32);
        nameField.method_47404(class_2561.method_43471("essentialf3.config.position_name_placeholder"));
        this.method_37063(nameField);

        addPositionButton = class_4185.method_46430(
                        class_2561.method_43470("+"),
                        button -> {
                            // Adds an entry only when a player exists and the trimmed name is
                            // non-empty, so blank or whitespace-only names do nothing.
                            class_310 mc = class_310.method_1551();
                            if (mc.field_1724 != null) {
                                String name = nameField.method_1882().trim();
                                if (!name.isEmpty()) {
                                    double x = mc.field_1724.method_23317();
                                    double y = mc.field_1724.method_23318();
                                    double z = mc.field_1724.method_23321();
                                    // The dimension is stored as the world key's identifier
                                    // string, such as minecraft:overworld, so it can go straight
                                    // into an execute in command.
                                    String dimension = mc.field_1724.method_37908().method_27983().method_29177().toString();

                                    SavedPosition position = new SavedPosition(name, x, y, z, dimension);
                                    ConfigManager.addSavedPosition(position);
                                    // Clears the field before rebuilding; init then recreates the
                                    // saved tab, so the new entry gets its own row.
                                    nameField.method_1852("");
                                    this.method_25426();
                                }
                            }
                        })
                .method_46434(centerX + 85, startY, 20, 20)
                .method_46431();
        this.method_37063(addPositionButton);

        // One row per saved position, 25 pixels apart and starting 40 below the name field: entry
        // i sits at y 120 + 25i, so the third entry is at 170.
        List<SavedPosition> positions = ConfigManager.getSavedPositions();
        for (int i = 0; i < positions.size(); i++) {
            // Copy of the loop index for the delete lambda. It stays correct only because each
            // removal rebuilds the tab and captures fresh indexes for the shifted list.
            final int index = i;
            SavedPosition pos = positions.get(i);

            // %.0f rounds each coordinate to a whole number for the label, so 12.6 shows as 13.
            String buttonText = String.format("%s: (%.0f, %.0f, %.0f)",
                    pos.getName(), pos.getX(), pos.getY(), pos.getZ());

            this.method_37063(class_4185.method_46430(
                            class_2561.method_43470(buttonText),
                            button -> {
                                class_310 mc = class_310.method_1551();
                                if (mc.field_1724 != null) {
                                    // The permission result is decided on the client by
                                    // canUseTeleportCommand; the debug lines log it together with
                                    // creative and singleplayer status.
                                    boolean hasPermission = canUseTeleportCommand(mc);
                                    System.out.println("[EssentialF3] Debug - hasPermission: " + hasPermission);
                                    System.out.println("[EssentialF3] Debug - isCreative: " + mc.field_1724.method_68878());
                                    System.out.println("[EssentialF3] Debug - isSingleplayer: " + (mc.method_1576() != null && mc.method_1576().method_3724()));

                                    if (hasPermission) {
                                        // Has no leading slash because it is sent as a command,
                                        // not typed chat. Coordinates are rounded by %.0f, so the
                                        // landing spot can be up to half a block off on each axis.
                                        String command = String.format("execute in %s run tp @s %.0f %.0f %.0f",
                                                pos.getDimension(), pos.getX(), pos.getY(), pos.getZ());
                                        System.out.println("[EssentialF3] Debug - Sending command: " + command);
                                        mc.field_1724.field_3944.method_45730(command);
                                        // Confirms the teleport in chat; false keeps the message
                                        // out of the action-bar overlay.
                                        mc.field_1724.method_7353(class_2561.method_43470("§e[EssentialF3] §7")
                                                .method_10852(class_2561.method_43471("essentialf3.config.teleported"))
                                                .method_27693(" §f" + pos.getName()), false);
                                    } else {
                                        // Without permission, the same command with a leading
                                        // slash is copied so it can be pasted into chat, and the
                                        // player is shown both the text and a no-permission
                                        // notice.
                                        String coordinates = String.format("/execute in %s run tp @s %.0f %.0f %.0f",
                                                pos.getDimension(), pos.getX(), pos.getY(), pos.getZ());
                                        mc.field_1774.method_1455(coordinates);
                                        mc.field_1724.method_7353(class_2561.method_43470("§e[EssentialF3] §7")
                                                .method_10852(class_2561.method_43471("essentialf3.config.coordinates_copied"))
                                                .method_27693(" §f" + coordinates), false);
                                        mc.field_1724.method_7353(class_2561.method_43470("§e[EssentialF3] §c")
                                                .method_10852(class_2561.method_43471("essentialf3.config.no_permission")), false);
                                    }
                                }
                            })
                    .method_46434(centerX - 120, startY + 40 + i * 25, 220, 20)
                    .method_46431());

            // The delete button sits 5 pixels right of the teleport button, which spans
            // centerX-120 to centerX+100.
            this.method_37063(class_4185.method_46430(
                            class_2561.method_43470("X"),
                            button -> {
                                // Removes by the captured index and rebuilds, so the later rows
                                // move up and get fresh indexes.
                                ConfigManager.removeSavedPosition(index);
                                this.method_25426();
                            })
                    .method_46434(centerX + 105, startY + 40 + i * 25, 20, 20)
                    .method_46431());
        }
    }

    /**
     * Refreshes all toggle labels after any single toggle, using the same ON/OFF format as
     * initConfigTab; the null checks skip toggles that have not been built yet.
     */
    private void updateButtonText() {
        if (showFPSButton != null) {
            showFPSButton.method_25355(class_2561.method_43471("essentialf3.config.show_fps")
                    .method_27693(": " + (ConfigManager.showFPS() ? "§aON" : "§cOFF")));
        }
        if (showCoordinatesButton != null) {
            showCoordinatesButton.method_25355(class_2561.method_43471("essentialf3.config.show_coordinates")
                    .method_27693(": " + (ConfigManager.showCoordinates() ? "§aON" : "§cOFF")));
        }
        if (hideXZButton != null) {
            hideXZButton.method_25355(class_2561.method_43471("essentialf3.config.hide_xz")
                    .method_27693(": " + (ConfigManager.isHideXZ() ? "§aON" : "§cOFF")));
        }
        if (showRAMButton != null) {
            showRAMButton.method_25355(class_2561.method_43471("essentialf3.config.show_ram")
                    .method_27693(": " + (ConfigManager.showRAM() ? "§aON" : "§cOFF")));
        }
        if (coloredInfoButton != null) {
            coloredInfoButton.method_25355(class_2561.method_43471("essentialf3.config.colored_info")
                    .method_27693(": " + (ConfigManager.isColoredInformation() ? "§aON" : "§cOFF")));
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Draws the title centred 10 pixels from the top, before the widgets, in white (-1 is
        // 0xFFFFFFFF as ARGB).
        context.method_27534(
                this.field_22793,
                this.field_22785,
                this.field_22789 / 2,
                10,
                -1
        );
        super.method_25394(context, mouseX, mouseY, delta);
    }

    /**
     * Left empty so nothing is painted behind the widgets and the world stays visible.
     */
    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // Draw no background
    }

    @Override
    public void method_25419() {
        if (this.field_22787 != null) {
            this.field_22787.method_1507(parent);
        }
    }

    /**
     * Returning false keeps the game running while this screen is open.
     */
    @Override
    public boolean method_25421() {
        return false;
    }

    /**
     * Lets Escape close the screen, which goes through method_25419 and back to parent.
     */
    @Override
    public boolean method_25422() {
        return true;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // F3 is reported as unhandled and kept away from the default key handling; every other key
        // goes to super.
        if (keyCode == GLFW.GLFW_KEY_F3) {
            return false;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    /**
     * Checks in order: with no player the result is false. Otherwise any one of an integrated
     * singleplayer server, creative mode, permission level 2 or spectator mode is enough for true.
     */
    private boolean canUseTeleportCommand(class_310 mc) {
        if (mc.field_1724 == null) {
            return false;
        }

        if (mc.method_1576() != null && mc.method_1576().method_3724()) {
            return true;
        }

        if (mc.field_1724.method_68878()) {
            return true;
        }

        if (mc.field_1724.method_64475(2)) {
            return true;
        }

        if (mc.field_1724.method_7325()) {
            return true;
        }

        return false;
    }
}
