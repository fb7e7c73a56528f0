package me.amar.chatcolor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

class ChatColorMainTest {

    @TempDir
    File folder;

    /** Starts the stand-in server on folder, as the start command does, and returns what it prints for the lines. */
    private String play(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush and UTF-8 keep the section signs of printed codes intact through the byte
        // round trip.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            Server server = new Server(folder);
            for (String line : lines) {
                server.run(line);
            }
        } finally {
            // This is restored in finally so that a failing line still leaves System.out usable
            // for later tests.
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    private Object stored(String player) throws Exception {
        Map<String, Object> data = new Yaml().load(Files.readString(new File(folder, "plugins/ChatColor/data.yml").toPath()));
        return data.get(player);
    }

    @Test
    void commandOpensTheMenuForPlayersOnly() throws Exception {
        String[] lines = play("Steve /chatcolor").split("\n");
        assertEquals("[Steve opened \u00a7b\u00a7lChange your chat color]", lines[0]);
        // The 23 lines are the header plus 22 buttons; split drops the trailing empty string.
        assertEquals(23, lines.length);
        assertEquals("0 MOSS_CARPET \u00a7f\u00a7nUnderline", lines[1]);
        assertEquals("4 TERRACOTTA \u00a7f\u00a7lReset", lines[3]);
        assertEquals("51 RED_WOOL \u00a74Dark red", lines[22]);

        String console = play("/chatcolor");
        // The console's refusal is printed under its sender name, CONSOLE.
        assertTrue(console.startsWith("[CONSOLE] "));
        assertFalse(console.contains("opened"));
    }

    @Test
    void colorButtonStoresItsCodeAndClosesTheMenu() throws Exception {
        String printed = play("Steve /chatcolor", "Steve click 37");
        // Slot 37 is the aqua button, and its code &b is stored unchanged.
        assertTrue(printed.endsWith("[Steve closed the menu]\n[Steve] \u00a7cYour chatcolor has been set to \u00a7bAqua\u00a7c.\n"));
        assertEquals("&b", stored("Steve"));
    }

    @Test
    void resetStoresWhite() throws Exception {
        play("Steve /chatcolor", "Steve click 37", "Steve /chatcolor", "Steve click 4");
        assertEquals("&f", stored("Steve"));
    }

    @Test
    void formattingButtonAppendsToTheStoredCode() throws Exception {
        // Steve's &b gains &l, while Alex has no code yet, so bold alone is stored.
        play("Steve /chatcolor", "Steve click 37", "Steve /chatcolor", "Steve click 2", "Alex /chatcolor", "Alex click 2");
        assertEquals("&b&l", stored("Steve"));
        assertEquals("&l", stored("Alex"));
    }

    @Test
    void chatCarriesTheStoredCodeOnly() throws Exception {
        String printed = play("Steve /chatcolor", "Steve click 37", "Steve &ahello", "Alex hi");
        // Steve's stored &b becomes §b but his typed &a stays raw, and Alex, with no code, chats
        // unchanged.
        assertTrue(printed.endsWith("<Steve> \u00a7b&ahello\n<Alex> hi\n"));
    }

    @Test
    void choicesOutlastARestart() throws Exception {
        play("Steve /chatcolor", "Steve click 37");
        // The second play builds a new server that reloads data.yml, so the code set in the first
        // still applies.
        assertEquals("<Steve> \u00a7bhello\n", play("Steve hello"));
    }
}
