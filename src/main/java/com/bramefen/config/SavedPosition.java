/*
 * Holds one named point: three double coordinates and a dimension id such as minecraft:the_nether.
 * Gson writes the public fields under their own names, so renaming a field also renames its key in
 * the saved JSON.
 */
package com.bramefen.config;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Public fields let Gson read and write them directly.
 */
@Environment(EnvType.CLIENT)
public class SavedPosition {
    public String name;
    public double x;
    public double y;
    public double z;
    public String dimension;

    public SavedPosition(String name, double x, double y, double z, String dimension) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
        this.dimension = dimension;
    }

    public String getName() { return name; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public String getDimension() { return dimension; }
}
