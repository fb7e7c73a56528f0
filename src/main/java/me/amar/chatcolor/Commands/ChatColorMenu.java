/*
 * Builds and opens a six-row chest menu where a player picks a chat color or adds a formatting
 * code, and stores the chosen code under a player name in the DataYml data. The constructor
 * registers every button through addButton, builds each icon with block, then opens the menu for
 * p. Color buttons replace the stored value with a single code, while formatting buttons append to
 * it, so picking a color after a format discards the format. Every click saves the data at once,
 * closes the inventory and messages p.
 */
package me.amar.chatcolor.Commands;

import dev.demeng.pluginbase.menu.layouts.Menu;
import dev.demeng.pluginbase.menu.models.MenuButton;

import java.util.Arrays;
import java.util.List;

import me.amar.chatcolor.ChatColorMain;
import me.amar.chatcolor.Files.DataYml;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.jetbrains.annotations.NotNull;

public class ChatColorMenu extends Menu {


    protected ChatColorMenu(int size, @NotNull String title, Player p) {
        // The menu always has 54 slots (six rows of nine, indices 0 to 53) and a fixed title. The
        // highest slot used below is 51, so every button fits.
        super(54, "&b&lChange your chat color");
        // Reset sits at slot 4, the middle of the top row. It stores "&f", the same code as the
        // White button, so a reset leaves chat white.
        addButton(new MenuButton(4, block("&f&lReset", "TERRACOTTA", Arrays.asList(ChatColorMain.colorize("&cClick me to reset your chat color."))), inventoryClickEvent -> {
            // The key is the name of whoever clicked. The value is replaced outright, which drops
            // any formatting codes appended earlier.
            DataYml.getDataYml().set(inventoryClickEvent.getWhoClicked().getName(), "&f");
            // Each set is followed directly by a save, so the change is written per click rather
            // than batched.
            DataYml.saveDataYml();
            // Closing the inventory ends the menu after one choice; the player must reopen it to
            // add more.
            p.closeInventory();
            p.sendMessage(ChatColorMain.colorize("&cYour chatcolor has been reset."));
        }));
        // Color buttons use every second slot from 19 to 43 and then 47, 49 and 51, leaving gaps
        // between icons. A slot is row * 9 + column, so 19 is row 2, column 1, and 47 is row 5,
        // column 2.
        addButton(new MenuButton(19, block("&0Black", "BLACK_WOOL", Arrays.asList(ChatColorMain.colorize("&cClick me to change the color of your chat to &0&lblack&c."))), inventoryClickEvent -> {
            DataYml.getDataYml().set(inventoryClickEvent.getWhoClicked().getName(), "&0");
            DataYml.saveDataYml();
            p.closeInventory();
            p.sendMessage(ChatColorMain.colorize("&cYour chatcolor has been set to &0black&c."));
        }));
        addButton(new MenuButton(21, block("&8Dark Gray", "GRAY_WOOL", Arrays.asList(ChatColorMain.colorize("&cClick me to change the color of your chat to &8&lDark gray&c."))), inventoryClickEvent -> {
            DataYml.getDataYml().set(inventoryClickEvent.getWhoClicked().getName(), "&8");
            DataYml.saveDataYml();
            p.closeInventory();
            p.sendMessage(ChatColorMain.colorize("&cYour chatcolor has been set to &8Dark gray&c."));
        }));
        addButton(new MenuButton(23, block("&7Light Gray", "LIGHT_GRAY_WOOL", Arrays.asList(ChatColorMain.colorize("&cClick me to change the color of your chat to &7&lLight gray&c."))), inventoryClickEvent -> {
            DataYml.getDataYml().set(inventoryClickEvent.getWhoClicked().getName(), "&7");
            DataYml.saveDataYml();
            p.closeInventory();
            p.sendMessage(ChatColorMain.colorize("&cYour chatcolor has been set to &7Light gray&c."));
        }));
        addButton(new MenuButton(25, block("&fWhite", "WHITE_WOOL", Arrays.asList(ChatColorMain.colorize("&cClick me to change the color of your chat to &f&lWhite&c."))), inventoryClickEvent -> {
            DataYml.getDataYml().set(inventoryClickEvent.getWhoClicked().getName(), "&f");
            DataYml.saveDataYml();
            p.closeInventory();
            p.sendMessage(ChatColorMain.colorize("&cYour chatcolor has been set to &fWhite&c."));
        }));
        addButton(new MenuButton(27, block("&5Purple", "PURPLE_WOOL", Arrays.asList(ChatColorMain.colorize("&cClick me to change the color of your chat to &5&lPurple&c."))), inventoryClickEvent -> {
            DataYml.getDataYml().set(inventoryClickEvent.getWhoClicked().getName(), "&5");
            DataYml.saveDataYml();
            p.closeInventory();
            p.sendMessage(ChatColorMain.colorize("&cYour chatcolor has been set to &5Purple&c."));
        }));
        addButton(new MenuButton(29, block("&dPink", "PINK_WOOL", Arrays.asList(ChatColorMain.colorize("&cClick me to change the color of your chat to &d&lPink&c."))), inventoryClickEvent -> {
            DataYml.getDataYml().set(inventoryClickEvent.getWhoClicked().getName(), "&d");
            DataYml.saveDataYml();
            p.closeInventory();
            p.sendMessage(ChatColorMain.colorize("&cYour chatcolor has been set to &dPink&c."));
        }));
        // Item materials are only icons and need not match the code. Light blue (&9) shows
        // terracotta, while Aqua (&b) below uses light blue wool.
        addButton(new MenuButton(31, block("&9Light blue", "LIGHT_BLUE_TERRACOTTA", Arrays.asList(ChatColorMain.colorize("&cClick me to change the color of your chat to &9&lLight blue&c."))), inventoryClickEvent -> {
            DataYml.getDataYml().set(inventoryClickEvent.getWhoClicked().getName(), "&9");
            DataYml.saveDataYml();
            p.closeInventory();
            p.sendMessage(ChatColorMain.colorize("&cYour chatcolor has been set to &9Light blue&c."));
        }));
        addButton(new MenuButton(33, block("&1Blue", "BLUE_WOOL", Arrays.asList(ChatColorMain.colorize("&cClick me to change the color of your chat to &1&lBlue&c."))), inventoryClickEvent -> {
            DataYml.getDataYml().set(inventoryClickEvent.getWhoClicked().getName(), "&1");
            DataYml.saveDataYml();
            p.closeInventory();
            p.sendMessage(ChatColorMain.colorize("&cYour chatcolor has been set to &1Blue&c."));
        }));
        addButton(new MenuButton(35, block("&3Dark Aqua", "CYAN_WOOL", Arrays.asList(ChatColorMain.colorize("&cClick me to change the color of your chat to &3&lDark aqua&c."))), inventoryClickEvent -> {
            DataYml.getDataYml().set(inventoryClickEvent.getWhoClicked().getName(), "&3");
            DataYml.saveDataYml();
            p.closeInventory();
            p.sendMessage(ChatColorMain.colorize("&cYour chatcolor has been set to &3Dark aqua&c."));
        }));
        addButton(new MenuButton(37, block("&bAqua", "LIGHT_BLUE_WOOL", Arrays.asList(ChatColorMain.colorize("&cClick me to change the color of your chat to &b&lAqua&c."))), inventoryClickEvent -> {
            DataYml.getDataYml().set(inventoryClickEvent.getWhoClicked().getName(), "&b");
            DataYml.saveDataYml();
            p.closeInventory();
            p.sendMessage(ChatColorMain.colorize("&cYour chatcolor has been set to &bAqua&c."));
        }));
        addButton(new MenuButton(39, block("&aLime", "LIME_WOOL", Arrays.asList(ChatColorMain.colorize("&cClick me to change the color of your chat to &a&lLime&c."))), inventoryClickEvent -> {
            DataYml.getDataYml().set(inventoryClickEvent.getWhoClicked().getName(), "&a");
            DataYml.saveDataYml();
            p.closeInventory();
            p.sendMessage(ChatColorMain.colorize("&cYour chatcolor has been set to &aLime&c."));
        }));
        addButton(new MenuButton(41, block("&2Green", "GREEN_WOOL", Arrays.asList(ChatColorMain.colorize("&cClick me to change the color of your chat to &2&lGreen&c."))), inventoryClickEvent -> {
            DataYml.getDataYml().set(inventoryClickEvent.getWhoClicked().getName(), "&2");
            DataYml.saveDataYml();
            p.closeInventory();
            p.sendMessage(ChatColorMain.colorize("&cYour chatcolor has been set to &2Green&c."));
        }));
        addButton(new MenuButton(43, block("&eYellow", "YELLOW_WOOL", Arrays.asList(ChatColorMain.colorize("&cClick me to change the color of your chat to &e&lYellow&c."))), inventoryClickEvent -> {
            DataYml.getDataYml().set(inventoryClickEvent.getWhoClicked().getName(), "&e");
            DataYml.saveDataYml();
            p.closeInventory();
            p.sendMessage(ChatColorMain.colorize("&cYour chatcolor has been set to &eYellow&c."));
        }));
        // Gold (&6) is shown with orange wool, since the icon only needs to look close to the
        // color.
        addButton(new MenuButton(47, block("&6Gold", "ORANGE_WOOL", Arrays.asList(ChatColorMain.colorize("&cClick me to change the color of your chat to &6&lGold&c."))), inventoryClickEvent -> {
            DataYml.getDataYml().set(inventoryClickEvent.getWhoClicked().getName(), "&6");
            DataYml.saveDataYml();
            p.closeInventory();
            p.sendMessage(ChatColorMain.colorize("&cYour chatcolor has been set to &6Gold&c."));
        }));
        // The confirmation puts no code before "Red", so the word keeps the &c red that starts the
        // message.
        addButton(new MenuButton(49, block("&cRed", "PINK_TERRACOTTA", Arrays.asList(ChatColorMain.colorize("&cClick me to change the color of your chat to &c&lRed&c."))), inventoryClickEvent -> {
            DataYml.getDataYml().set(inventoryClickEvent.getWhoClicked().getName(), "&c");
            DataYml.saveDataYml();
            p.closeInventory();
            p.sendMessage(ChatColorMain.colorize("&cYour chatcolor has been set to Red."));
        }));
        addButton(new MenuButton(51, block("&4Dark red", "RED_WOOL", Arrays.asList(ChatColorMain.colorize("&cClick me to change the color of your chat to &4&lDark red&c."))), inventoryClickEvent -> {
            DataYml.getDataYml().set(inventoryClickEvent.getWhoClicked().getName(), "&4");
            DataYml.saveDataYml();
            p.closeInventory();
            p.sendMessage(ChatColorMain.colorize("&cYour chatcolor has been set to &4Dark red&c."));
        }));

        // Formatting options are appended to the player's stored color code
        addButton(new MenuButton(0, block("&f&nUnderline", "MOSS_CARPET", Arrays.asList(ChatColorMain.colorize("&cClick me to change the color of your chat to &f&nUnderline&c."))), inventoryClickEvent -> {
            // get with a default of "" means a player with no entry ends up with just "&n".
            // Otherwise the code is appended, so "&b" becomes "&b&n". Clicking again gives
            // "&b&n&n", because repeats are not filtered. This handler keys by p's name, the
            // player the menu was opened for.
            DataYml.getDataYml().set(p.getName(), DataYml.getDataYml().get(p.getName(), "") + "&n");
            DataYml.saveDataYml();
            p.closeInventory();
            p.sendMessage(ChatColorMain.colorize("&cYour chatcolor has been set to &f&nUnderline&c."));
        }));
        addButton(new MenuButton(2, block("&f&lBold", "FEATHER", Arrays.asList(ChatColorMain.colorize("&cClick me to change the color of your chat to &f&lBold&c."))), inventoryClickEvent -> {
            DataYml.getDataYml().set(p.getName(), DataYml.getDataYml().get(p.getName(), "") + "&l");
            DataYml.saveDataYml();
            p.closeInventory();
            p.sendMessage(ChatColorMain.colorize("&cYour chat option has been set to &f&lBold&c."));
        }));
        addButton(new MenuButton(13, block("&fObfuscated", "PAPER", Arrays.asList(ChatColorMain.colorize("&cClick me to change the color of your chat to &fObfuscated&c."))), inventoryClickEvent -> {
            // Like the other formats, &k is stacked onto the current value. A later color click
            // removes it, because color buttons overwrite the whole entry.
            DataYml.getDataYml().set(p.getName(), DataYml.getDataYml().get(p.getName(), "") + "&k");
            DataYml.saveDataYml();
            p.closeInventory();
            p.sendMessage(ChatColorMain.colorize("&cYour chat option has been set to &fObfuscated&c."));
        }));
        // The display name starts with &m and has no color code, so the icon name uses the item's
        // default name color.
        addButton(new MenuButton(6, block("&mStrikethrough", "BONE", Arrays.asList(ChatColorMain.colorize("&cClick me to change the color of your chat to &f&mStrikethrough&c."))), inventoryClickEvent -> {
            DataYml.getDataYml().set(p.getName(), DataYml.getDataYml().get(p.getName(), "") + "&m");
            DataYml.saveDataYml();
            p.closeInventory();
            p.sendMessage(ChatColorMain.colorize("&cYour chat option has been set to &f&mStrikethrough&c."));
        }));
        addButton(new MenuButton(8, block("&f&oItalic", "ARROW", Arrays.asList(ChatColorMain.colorize("&cClick me to change the color of your chat to &f&oItalic&c."))), inventoryClickEvent -> {
            // Appending after the color keeps the color in effect, so "&a" becomes "&a&o", italic
            // lime.
            DataYml.getDataYml().set(p.getName(), DataYml.getDataYml().get(p.getName(), "") + "&o");
            DataYml.saveDataYml();
            p.closeInventory();
            p.sendMessage(ChatColorMain.colorize("&cYour chat option has been set to &f&oItalic&c."));
        }));

        // The menu opens from inside its constructor, after all buttons have been registered, so
        // building a ChatColorMenu shows it to p straight away.
        open(p);
    }

    /**
     * Builds a button icon. Callers pass the name with raw '&' codes, which are colorized here,
     * but pass lore lines already colorized, so lore is set as given.
     */
    public ItemStack block(String name, String material, List<String> lore) {
        // The material is looked up by its exact constant name as a string at runtime, so each
        // name passed in must match a Material constant on the running server.
        ItemStack itemstack = new ItemStack(Material.getMaterial(material));

        // Bukkit's getItemMeta returns a copy, so edits made to itemMeta have no effect on the
        // stack until it is set back below.
        ItemMeta itemMeta = itemstack.getItemMeta();

        itemMeta.setLore(lore);
        itemMeta.setDisplayName(ChatColorMain.colorize(name));
        // This writes the edited name and lore onto the stack. Without this call the icon would
        // keep its default name and show no lore.
        itemstack.setItemMeta(itemMeta);

        return itemstack;
    }
}
