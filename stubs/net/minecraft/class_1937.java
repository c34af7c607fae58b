// Stand-in for Minecraft's class_1937 (World): its dimension and a biome per column (plains unless set).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
    public class_5321<class_1937> dimension;
    public final Map<String, class_5321<class_1959>> biomes = new HashMap<>();

    public class_1937(class_5321<class_1937> dimension) {
        this.dimension = dimension;
    }

    public class_5321<class_1937> method_27983() {
        return dimension;
    }

    public class_6880<class_1959> method_23753(class_2338 pos) {
        return new class_6880<>(biomes.getOrDefault(pos.x() + "," + pos.z(), new class_5321<>(class_2960.parse("plains"))));
    }
}
