// Stand-in for PluginBase's MenuButton: an item at a slot and the action a click on it runs.
package dev.demeng.pluginbase.menu.models;

import java.util.function.Consumer;

import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class MenuButton {

    private final int slot;
    private final ItemStack stack;
    private final Consumer<InventoryClickEvent> actions;

    public MenuButton(int slot, ItemStack stack, Consumer<InventoryClickEvent> actions) {
        this.slot = slot;
        this.stack = stack;
        this.actions = actions;
    }

    public int getSlot() {
        return slot;
    }

    public ItemStack getStack() {
        return stack;
    }

    public Consumer<InventoryClickEvent> getActions() {
        return actions;
    }
}
