// Stand-in for PluginBase's Menu: a chest of buttons by slot, printed when it opens to a player.
package dev.demeng.pluginbase.menu.layouts;

import dev.demeng.pluginbase.menu.models.MenuButton;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;

public class Menu {

    private final MenuButton[] buttons;
    private final String title;

    public Menu(int size, String title) {
        this.buttons = new MenuButton[size];
        this.title = ChatColor.translateAlternateColorCodes('&', title);
    }

    public void addButton(MenuButton button) {
        buttons[button.getSlot()] = button;
    }

    public void open(Player player) {
        player.setOpenMenu(this);
        // Prints the menu to standard output, where the library's Menu opens a chest inventory to
        // the player.
        System.out.println("[" + player.getName() + " opened " + title + "]");
        for (MenuButton button : buttons) {
            if (button != null) {
                System.out.println(button.getSlot() + " " + button.getStack().getType() + " "
                        + button.getStack().getItemMeta().getDisplayName());
            }
        }
    }

    public void click(Player player, int slot) {
        if (slot < buttons.length && buttons[slot] != null) {
            buttons[slot].getActions().accept(new InventoryClickEvent(player));
        }
    }
}
