// Stand-in for Bukkit's Listener: its @EventHandler methods get the events the server fires.
package org.bukkit.event;

public interface Listener {
}
