// Stand-in for Bukkit's Player: a name and the menu it has open.
package org.bukkit.entity;

import dev.demeng.pluginbase.menu.layouts.Menu;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    private final String name;
    private Menu openMenu;

    public Player(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public Menu getOpenMenu() {
        return openMenu;
    }

    public void setOpenMenu(Menu menu) {
        openMenu = menu;
    }

    public void closeInventory() {
        if (openMenu != null) {
            // No InventoryCloseEvent is fired here, unlike Bukkit's closeInventory.
            openMenu = null;
            System.out.println("[" + name + " closed the menu]");
        }
    }
}
