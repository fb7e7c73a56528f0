// Stand-in for Bukkit's ItemStack: an item type and a copy of its meta.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private ItemMeta itemMeta = new ItemMeta();

    public ItemStack(Material type) {
        this.type = Objects.requireNonNull(type, "Material cannot be null");
    }

    public Material getType() {
        return type;
    }

    public ItemMeta getItemMeta() {
        return itemMeta.clone();
    }

    public void setItemMeta(ItemMeta itemMeta) {
        this.itemMeta = itemMeta.clone();
    }
}
