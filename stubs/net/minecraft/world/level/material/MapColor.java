// Stand-in for Minecraft.
package net.minecraft.world.level.material;

import java.util.HashMap;
import java.util.Map;

public class MapColor {
    private static final Map<Integer, MapColor> BY_ID = new HashMap<>();
    public static final MapColor f_283927_ = new MapColor();

    public static MapColor m_284175_(int id) {
        // Any id gets a new blank color.
        return BY_ID.computeIfAbsent(id, i -> new MapColor());
    }
}
