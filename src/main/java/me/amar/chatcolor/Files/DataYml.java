package me.amar.chatcolor.Files;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

/** Each player's chat codes, keyed by player name, in data.yml of the plugin's data folder. */
public class DataYml {

    private static File file;
    private static YamlConfiguration dataYml;

    public static void setup(File dataFolder) {
        file = new File(dataFolder, "data.yml");
        dataYml = YamlConfiguration.loadConfiguration(file);
    }

    public static YamlConfiguration getDataYml() {
        return dataYml;
    }

    public static void saveDataYml() {
        try {
            dataYml.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
