/*
 * Caches the object taken from the client's field_1772 and fills that cache lazily on the first
 * request.
 */
package com.bramefen.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_327;

@Environment(EnvType.CLIENT)
public class FontManager {
    
    private static class_327 arialRenderer;
    
    public static void initialize() {
        class_310 client = class_310.method_1551();
        
        try {
            // Utilise le rendu de texte par défaut du client
            arialRenderer = client.field_1772;
            
        } catch (Exception e) {
            arialRenderer = client.field_1772;
        }
    }
    
    /**
     * A null cache triggers initialize, so callers need not set it up first; later calls return
     * the stored object without reading the client field again.
     */
    public static class_327 getArialRenderer() {
        if (arialRenderer == null) {
            initialize();
        }
        return arialRenderer;
    }
}
