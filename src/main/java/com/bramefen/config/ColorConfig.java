/*
 * Mutable holder for six packed int colors, written and read by Gson as part of
 * ConfigManager.Config; its getters and setters pass values through with no checks.
 */
package com.bramefen.config;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ColorConfig {
    // Couleurs par défaut
    public int coordinatesColor = 0xFFFFFF55; // Jaune
    public int biomeColor = 0xFF55FFFF; // Cyan
    public int directionColor = 0xFF55FF55; // Vert
    public int fpsColor = 0xFFFFFF55; // Jaune
    public int ramColor = 0xFFFF55FF; // Rose
    /**
     * This value stands in for every category color when coloredInformation is off, as chosen by
     * ConfigManager's color getters.
     */
    public int defaultColor = 0xFFFFFFFF; // Blanc (pour quand désactivé)

    public int getCoordinatesColor() { return coordinatesColor; }
    public int getBiomeColor() { return biomeColor; }
    public int getDirectionColor() { return directionColor; }
    public int getFpsColor() { return fpsColor; }
    public int getRamColor() { return ramColor; }
    public int getDefaultColor() { return defaultColor; }

    public void setCoordinatesColor(int color) { this.coordinatesColor = color; }
    public void setBiomeColor(int color) { this.biomeColor = color; }
    public void setDirectionColor(int color) { this.directionColor = color; }
    public void setFpsColor(int color) { this.fpsColor = color; }
    public void setRamColor(int color) { this.ramColor = color; }
    public void setDefaultColor(int color) { this.defaultColor = color; }

    /**
     * Writes the same values as the field initializers; if a default changes, both places must be
     * edited together or a reset and a fresh config will disagree.
     */
    public void resetToDefaults() {
        this.coordinatesColor = 0xFFFFFF55; // Jaune
        this.biomeColor = 0xFF55FFFF; // Cyan
        this.directionColor = 0xFF55FF55; // Vert
        this.fpsColor = 0xFFFFFF55; // Jaune
        this.ramColor = 0xFFFF55FF; // Rose
        this.defaultColor = 0xFFFFFFFF; // Blanc
    }
}
