// Stand-in for a Minecraft server: loads the plugin that plugin.yml names, then plays its players from typed lines.
package org.bukkit;

import dev.demeng.pluginbase.menu.layouts.Menu;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();
    private final CommandSender console = () -> "CONSOLE";

    /** Enables the plugin with the data folder plugins/NAME/ under serverFolder. */
    public Server(File serverFolder) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) name, new Command());
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(serverFolder, "plugins/" + description.get("name")));
        // Only onEnable runs here, while Bukkit calls onLoad before it.
        plugin.onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Command getPluginCommand(String name) {
        return commands.get(name);
    }

    /** Runs "/COMMAND" from the console, or "NAME /COMMAND", "NAME click SLOT" or "NAME TEXT" as that player. */
    public void run(String line) throws ReflectiveOperationException {
        CommandSender sender = console;
        String text = line;
        if (!line.startsWith("/")) {
            String[] parts = line.split(" ", 2);
            Player player = players.computeIfAbsent(parts[0], Player::new);
            sender = player;
            text = parts.length > 1 ? parts[1] : "";
            if (text.matches("click \\d+")) {
                Menu menu = player.getOpenMenu();
                if (menu != null) {
                    menu.click(player, Integer.parseInt(text.substring(6)));
                }
                return;
            }
            if (!text.startsWith("/")) {
                AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
                // The event is fired on the calling thread here, unlike Bukkit, which fires player
                // chat events asynchronously.
                pluginManager.callEvent(event);
                System.out.println("<" + player.getName() + "> " + event.getMessage());
                return;
            }
        }
        String[] words = text.substring(1).split(" ");
        Command command = commands.get(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command.");
        } else {
            // The executor's boolean result is dropped here, while Bukkit's PluginCommand sends
            // the usage message when it is false.
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    /** Serves the folder given as the first argument, or the current one, until standard input ends. */
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        Server server = new Server(new File(args.length > 0 ? args[0] : "."));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            server.run(line);
        }
    }
}
