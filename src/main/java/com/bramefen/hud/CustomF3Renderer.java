/*
 * Draws a compact text overlay showing position, biome, facing, frame rate and memory, then a
 * faint signature in the lower-right corner. render does nothing unless both client.field_1724 and
 * client.field_1687 are set. Otherwise it stacks one line per enabled section from the configured
 * HUD position, moving a running y down by a scaled line height after each line. Switches,
 * colours, position and scale come from ConfigManager, and labels come from LanguageManager.get,
 * on every call, so a changed setting or language shows on the next frame.
 */
package com.bramefen.hud;

import com.bramefen.config.ConfigManager;
import com.bramefen.lang.LanguageManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_1959;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5321;

/**
 * Renderer personnalisé pour l'overlay EssentialF3.
 */
@Environment(EnvType.CLIENT)
public class CustomF3Renderer {
    
    // Texture du logo (non utilisée)
    @SuppressWarnings("unused")
    private static final class_2960 LOGO_TEXTURE = class_2960.method_60655("essentialf3", "textures/gui/essentialf3_logo.png");
    
    /**
     * Obtient le renderer de texte (renderer par défaut de Minecraft)
     */
    private static class_327 getCustomTextRenderer(class_310 client) {
        // Returns the client's own field_1772 renderer, which render uses for every section and
        // drawSignatureText uses for measuring.
        return client.field_1772;
    }
    
    /**
     * Dessine le texte, avec ou sans ombre
     */
    private static void drawCustomText(class_332 context, class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        // The shadow flag chooses between method_25303 and method_51433 with its last argument
        // false; every section in render passes true.
        if (shadow) {
            context.method_25303(textRenderer, text, x, y, color);
        } else {
            context.method_51433(textRenderer, text, x, y, color, false);
        }
    }
    
    /**
     * Méthode principale pour rendre l'overlay personnalisé
     */
    public static void render(class_332 context, class_310 client) {
        // Both the player and the world are read below, so nothing is drawn until both exist.
        if (client.field_1724 == null || client.field_1687 == null) {
            return;
        }
        
        class_1657 player = client.field_1724;
        
        // Obtenir le renderer de texte
        class_327 textRenderer = getCustomTextRenderer(client);
        
        // Position de base
        int x = ConfigManager.getHudPositionX();
        int y = ConfigManager.getHudPositionY();
        // This base spacing is multiplied by the text scale and truncated: scale 1.5 gives 18, and
        // scale 0.8 gives 9.6, cut to 9.
        int lineHeight = 12;
        
        // Facteur de zoom pour le texte
        float scale = ConfigManager.getTextScale();
        
        // Ajuster l'interligne pour le zoom (la position reste celle choisie dans l'éditeur)
        lineHeight = (int) (lineHeight * scale);
        
        // ===== COORDONNÉES =====
        if (ConfigManager.showCoordinates()) {
            if (ConfigManager.isHideXZ()) {
                // Afficher seulement l'altitude
                String yText = LanguageManager.get("coords.y") + ": " + String.format("%.1f", player.method_23318());
                drawCustomText(context, textRenderer, yText, x, y, ConfigManager.getCoordinatesColor(), true);
                // Each drawn section advances y by one line, so a hidden section leaves no gap and
                // the sections after it move up.
                y += lineHeight;
            } else {
                // Afficher X, Y, Z en ligne
                String coordsText = String.format("%s: %.1f %s: %.1f %s: %.1f", 
                    LanguageManager.get("coords.x"), player.method_23317(),
                    LanguageManager.get("coords.y"), player.method_23318(),
                    LanguageManager.get("coords.z"), player.method_23321());
                drawCustomText(context, textRenderer, coordsText, x, y, ConfigManager.getCoordinatesColor(), true);
                y += lineHeight;
            }
        }
        
        // ===== BIOME =====
        class_5321<class_1959> biomeKey = client.field_1687.method_23753(player.method_24515()).method_40230().orElse(null);
        // An empty biome key shows the literal unknown, which is not translated. Otherwise
        // underscores in the method_12832 string become spaces, so dark_forest becomes dark
        // forest.
        String biomeName = biomeKey != null ? biomeKey.method_29177().method_12832().replace("_", " ") : "unknown";
        String biomeText = LanguageManager.get("biome") + ": " + biomeName;
        drawCustomText(context, textRenderer, biomeText, x, y, ConfigManager.getBiomeColor(), true);
        y += lineHeight;
        
        // ===== DIRECTION =====
        class_2350 facing = player.method_5735();
        // Biome and direction are drawn with no config switch. getDirectionText gives the unknown
        // label for any facing outside its four cases.
        String directionText = LanguageManager.getDirectionText(facing);
        String directionFullText = LanguageManager.get("direction") + ": " + directionText;
        drawCustomText(context, textRenderer, directionFullText, x, y, ConfigManager.getDirectionColor(), true);
        y += lineHeight;
        
        // ===== FPS =====
        if (ConfigManager.showFPS()) {
            String fpsText = LanguageManager.get("fps") + ": " + client.method_47599();
            drawCustomText(context, textRenderer, fpsText, x, y, ConfigManager.getFpsColor(), true);
            y += lineHeight;
        }
        
        // ===== RAM =====
        if (ConfigManager.showRAM()) {
            Runtime runtime = Runtime.getRuntime();
            long maxMemory = runtime.maxMemory();
            long totalMemory = runtime.totalMemory();
            long freeMemory = runtime.freeMemory();
            long usedMemory = totalMemory - freeMemory;
            // Used memory is compared with maxMemory, not totalMemory, and integer division
            // truncates: 1536 MB used of a 4096 MB maximum gives 153600 / 4096 = 37.
            int ramPercentage = (int) ((usedMemory * 100) / maxMemory);
            
            // Both figures are cut to whole mebibytes by the two divisions by 1024.
            String ramText = String.format("%s: %dMB / %dMB (%d%%)", 
                LanguageManager.get("ram"),
                usedMemory / 1024 / 1024, maxMemory / 1024 / 1024, ramPercentage);
            
            drawCustomText(context, textRenderer, ramText, x, y, ConfigManager.getRamColor(), true);
            y += lineHeight;
        }
        
        // ===== SIGNATURE =====
        drawSignatureText(context, textRenderer, client);
    }
    
    /**
     * Dessine la signature en filigrane en bas à droite
     */
    private static void drawSignatureText(class_332 context, class_327 textRenderer, class_310 client) {
        String signatureText = "Orin' EssentialF3 1.4 | MC 1.21.7/Fabric";
        
        // Position en bas à droite avec zoom
        float scale = ConfigManager.getTextScale();
        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();
        
        // Width and height are scaled before placement, so the 5-pixel right and bottom margins
        // hold at that scale. For example, a 480-wide screen and a 200-wide string at scale 1 give
        // x = 275.
        int textWidth = (int) (textRenderer.method_1727(signatureText) * scale);
        int textHeight = (int) (textRenderer.field_2000 * scale);
        int signatureX = screenWidth - textWidth - 5;
        int signatureY = screenHeight - textHeight - 5;
        
        // Couleur semi-transparente
        int transparentColor = 0x40FFFFFF;
        
        // In ARGB order the top byte 0x40 is the alpha, about a quarter opacity over white, and
        // this text is drawn with no shadow.
        context.method_51433(textRenderer, signatureText, signatureX, signatureY, transparentColor, false);
    }
    
    /**
     * Affichage du logo et de la version du mod (ne fait rien)
     */
    private static void renderLogoAndVersion(class_332 context, class_327 textRenderer, class_310 client) {
    }
}
