// Stand-in for Bukkit's CommandSender: a message to it is printed as "[NAME] TEXT".
package org.bukkit.command;

public interface CommandSender {

    String getName();

    default void sendMessage(String message) {
        System.out.println("[" + getName() + "] " + message);
    }
}
