// Stand-in for Bukkit's Material: only the item types that the menu names.
package org.bukkit;

public enum Material {
    ARROW, BLACK_WOOL, BLUE_WOOL, BONE, CYAN_WOOL, FEATHER, GRAY_WOOL, GREEN_WOOL, LIGHT_BLUE_TERRACOTTA,
    LIGHT_BLUE_WOOL, LIGHT_GRAY_WOOL, LIME_WOOL, MOSS_CARPET, ORANGE_WOOL, PAPER, PINK_TERRACOTTA, PINK_WOOL,
    PURPLE_WOOL, RED_WOOL, TERRACOTTA, WHITE_WOOL, YELLOW_WOOL;

    public static Material getMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equals(name)) {
                return material;
            }
        }
        return null;
    }
}
