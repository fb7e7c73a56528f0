/*
 * Prefixes each chat message with the sender's stored chat code, if there is one.
 */
package me.amar.chatcolor.Listeners;

import me.amar.chatcolor.ChatColorMain;
import me.amar.chatcolor.Files.DataYml;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        Object code = DataYml.getDataYml().get(event.getPlayer().getName());
        if (code != null) {
            // Only the stored code is colorized, not the typed text: "&b" plus "&ahello" gives
            // "§b&ahello".
            event.setMessage(ChatColorMain.colorize(code.toString()) + event.getMessage());
        }
    }
}
