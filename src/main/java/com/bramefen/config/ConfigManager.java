/*
 * Keeps one static Config object that every getter reads and every setter mutates, writing the
 * whole object to essentialf3.json in the loader's config directory after each change. load
 * replaces that object from disk, so anything read before it runs sees the built-in defaults. The
 * color getters return either the category color or the default color, based on the
 * coloredInformation flag, and the saved-position list is handed out directly.
 */
package com.bramefen.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public class ConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Resolved once when the class is initialized; every load and save uses this same path.
     */
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("essentialf3.json");
    
    /**
     * load replaces this object as a whole, so a caller still holding the result of getConfig or
     * getColors keeps the old object after a reload.
     */
    private static Config config = new Config();
    
    @Environment(EnvType.CLIENT)
    public static class Config {
        public boolean hideXZ = false;
        public boolean showFPS = true;
        public boolean showCoordinates = true;
        public boolean showRAM = true;
        public float textScale = 1.0f;
        public List<SavedPosition> savedPositions = new ArrayList<>();
        public boolean coloredInformation = true;
        public ColorConfig colors = new ColorConfig();
        
        // Options de position du HUD
        public int hudPositionX = 10;
        public int hudPositionY = 10;
        public HudAnchor hudAnchor = HudAnchor.TOP_LEFT;
    }
    
    @Environment(EnvType.CLIENT)
    public enum HudAnchor {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, CENTER
    }
    
    public static boolean isHideXZ() {
        return config.hideXZ;
    }
    
    /**
     * Each setter saves at once, so a screen that changes several values writes the file once per
     * change.
     */
    public static void setHideXZ(boolean hideXZ) {
        config.hideXZ = hideXZ;
        save();
    }
    
    public static void toggleHideXZ() {
        config.hideXZ = !config.hideXZ;
        save();
    }
    
    public static boolean showFPS() {
        return config.showFPS;
    }
    
    public static void setShowFPS(boolean showFPS) {
        config.showFPS = showFPS;
        save();
    }
    
    public static boolean showCoordinates() {
        return config.showCoordinates;
    }
    
    public static void setShowCoordinates(boolean showCoordinates) {
        config.showCoordinates = showCoordinates;
        save();
    }
    
    public static boolean showRAM() {
        return config.showRAM;
    }
    
    public static void setShowRAM(boolean showRAM) {
        config.showRAM = showRAM;
        save();
    }
    
    public static float getTextScale() {
        return config.textScale;
    }
    
    public static void setTextScale(float textScale) {
        // For example, 3.0 becomes 2.0, 0.2 becomes 0.5, and 1.25 is kept as is.
        config.textScale = Math.max(0.5f, Math.min(2.0f, textScale)); // Limite entre 50% et 200%
        save();
    }
    
    public static boolean isColoredInformation() {
        return config.coloredInformation;
    }
    
    public static void setColoredInformation(boolean coloredInformation) {
        config.coloredInformation = coloredInformation;
        save();
    }
    
    // Getters/setters pour la position du HUD
    public static int getHudPositionX() {
        return config.hudPositionX;
    }
    
    public static void setHudPositionX(int x) {
        // Negative offsets are raised to 0, so -15 becomes 0 and 40 stays 40; there is no upper
        // limit here.
        config.hudPositionX = Math.max(0, x);
        save();
    }
    
    public static int getHudPositionY() {
        return config.hudPositionY;
    }
    
    public static void setHudPositionY(int y) {
        config.hudPositionY = Math.max(0, y);
        save();
    }
    
    public static HudAnchor getHudAnchor() {
        return config.hudAnchor;
    }
    
    public static void setHudAnchor(HudAnchor anchor) {
        config.hudAnchor = anchor;
        save();
    }
    
    public static Config getConfig() {
        return config;
    }

    /**
     * Returns the live list, so adding or removing through it changes config but does not write
     * the file; the add, remove and clear methods below do save.
     */
    public static List<SavedPosition> getSavedPositions() {
        return config.savedPositions;
    }
    
    public static void addSavedPosition(SavedPosition position) {
        config.savedPositions.add(position);
        save();
    }
    
    public static void removeSavedPosition(int index) {
        // Out-of-range indexes such as -1 or size() are ignored and trigger no save.
        if (index >= 0 && index < config.savedPositions.size()) {
            config.savedPositions.remove(index);
            save();
        }
    }
    
    public static void clearSavedPositions() {
        config.savedPositions.clear();
        save();
    }
    
    // Gestion des couleurs
    public static ColorConfig getColors() {
        return config.colors;
    }
    
    /**
     * With coloredInformation off, every category getter below returns the same defaultColor, so
     * the stored category values are kept but not used.
     */
    public static int getCoordinatesColor() {
        return isColoredInformation() ? config.colors.getCoordinatesColor() : config.colors.getDefaultColor();
    }
    
    public static int getBiomeColor() {
        return isColoredInformation() ? config.colors.getBiomeColor() : config.colors.getDefaultColor();
    }
    
    public static int getDirectionColor() {
        return isColoredInformation() ? config.colors.getDirectionColor() : config.colors.getDefaultColor();
    }
    
    public static int getFpsColor() {
        return isColoredInformation() ? config.colors.getFpsColor() : config.colors.getDefaultColor();
    }
    
    public static int getRamColor() {
        return isColoredInformation() ? config.colors.getRamColor() : config.colors.getDefaultColor();
    }
    
    /**
     * The color setters change the stored category color even when coloredInformation is off; the
     * new color shows once the flag is turned back on.
     */
    public static void setCoordinatesColor(int color) {
        config.colors.setCoordinatesColor(color);
        save();
    }
    
    public static void setBiomeColor(int color) {
        config.colors.setBiomeColor(color);
        save();
    }
    
    public static void setDirectionColor(int color) {
        config.colors.setDirectionColor(color);
        save();
    }
    
    public static void setFpsColor(int color) {
        config.colors.setFpsColor(color);
        save();
    }
    
    public static void setRamColor(int color) {
        config.colors.setRamColor(color);
        save();
    }
    
    public static void resetColorsToDefaults() {
        config.colors.resetToDefaults();
        save();
    }
    
    /**
     * When no file exists, the current in-memory object is kept, so a first run uses defaults and
     * writes nothing until a setter saves.
     */
    public static void load() {
        try {
            if (Files.exists(CONFIG_PATH)) {
                String json = Files.readString(CONFIG_PATH);
                config = GSON.fromJson(json, Config.class);
                // fromJson returns null for an empty file or one holding only a JSON null, and
                // this check turns that into a fresh default Config.
                if (config == null) {
                    config = new Config();
                }
            }
        } catch (IOException | JsonParseException e) {
            System.err.println("Erreur lors du chargement de la configuration EssentialF3: " + e.getMessage());
            // A read or parse error also discards any earlier in-memory values.
            config = new Config();
        }
    }
    
    public static void save() {
        try {
            // Creating the parent folder first lets the write work when the config directory does
            // not exist yet; write errors are only logged, and the in-memory values stay as they
            // are.
            Files.createDirectories(CONFIG_PATH.getParent());
            String json = GSON.toJson(config);
            Files.writeString(CONFIG_PATH, json);
        } catch (IOException e) {
            System.err.println("Erreur lors de la sauvegarde de la configuration EssentialF3: " + e.getMessage());
        }
    }
}
