/*
 * Answers the chatcolor command: a player gets a 54-slot ChatColorMenu titled in bold aqua, and
 * anyone else gets a red refusal.
 */
package me.amar.chatcolor.Commands;

import me.amar.chatcolor.ChatColorMain;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class ChatColorCommand implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        if (sender instanceof Player player) {
            new ChatColorMenu(54, "&b&lChange your chat color", player);
        } else {
            sender.sendMessage(ChatColorMain.colorize("&cOnly players can change their chat color."));
        }
        // Both paths return true, so the server never adds the command's usage text.
        return true;
    }
}
