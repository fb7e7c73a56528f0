/*
 * Enables the plugin by loading the stored chat codes, then wiring the chatcolor command and the
 * chat listener; colorize turns & codes into section-sign codes.
 */
package me.amar.chatcolor;

import me.amar.chatcolor.Commands.ChatColorCommand;
import me.amar.chatcolor.Files.DataYml;
import me.amar.chatcolor.Listeners.ChatListener;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatColorMain extends JavaPlugin {

    @Override
    public void onEnable() {
        DataYml.setup(getDataFolder());
        getCommand("chatcolor").setExecutor(new ChatColorCommand());
        getServer().getPluginManager().registerEvents(new ChatListener(), this);
    }

    public static String colorize(String text) {
        // For example, "&bHi" becomes "§bHi".
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
