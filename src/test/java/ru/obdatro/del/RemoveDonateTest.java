/*
 * Runs the plugin inside the stub server and checks what it prints. Before each test, the config
 * file is deleted and standard output is captured. A fresh server is then started with the
 * operator Admin and the plain player Bob. Each test drives console lines through Server.console
 * and compares the captured text, which printed() drains.
 */
package ru.obdatro.del;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RemoveDonateTest {
    /**
     * Resolved against the working directory, so every run shares this file until firstStart
     * deletes it.
     */
    private static final File CONFIG = new File("plugins/RemoveDonate/config.yml");
    private static final String PREFIX = "§e[RemoveDonate] ";
    private static final String USAGE = PREFIX + "§cUsage: /removedonate <player> <reason>\n";
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream stdout = System.out;
    private Server server;

    @Before
    public void firstStart() throws Exception {
        CONFIG.delete();
        // Redirected before the Server is built, so the enable output is captured too; autoflush
        // keeps every println visible at once.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        server = new Server();
        server.console("op Admin");
        server.console("join Bob");
    }

    @After
    public void restore() {
        System.setOut(stdout);
    }

    /**
     * Returns and clears the capture, so each assertion sees only output printed since the
     * previous call; tests call it first to discard the enable output.
     */
    private String printed() {
        String text = out.toString(StandardCharsets.UTF_8);
        out.reset();
        return text;
    }

    @Test
    public void enablingWritesConfigOnFirstStartOnlyAndBindsBothCommands() throws Exception {
        assertTrue(printed().contains("Create config.yml..... 100%"));
        assertTrue(CONFIG.exists());
        server.console("removedonate");
        server.console("reloadremovedonate");
        assertEquals(USAGE + PREFIX + "§aConfig reloaded.\n", printed());

        // An existing file before a second Server start must survive, showing saveDefaultConfig
        // skips files already present.
        Files.writeString(CONFIG.toPath(), "Prefix: ''\n");
        new Server();
        assertFalse(printed().contains("Create config.yml"));
        assertEquals("Prefix: ''\n", Files.readString(CONFIG.toPath()));
    }

    @Test
    public void removeDonateTellsTheServerAndAnswersOrRefuses() {
        printed();
        // "bo" finds Bob by prefix: ceilingKey("bo") among Admin and Bob is "Bob", which starts
        // with "bo" ignoring case.
        server.console("Admin: removedonate bo used an xray client");
        assertEquals("ekick Bob \\n" + PREFIX + "§c\\nYour donate has beed removed! \\nReason: §4used an xray client \n"
                + "pex user Bob delete\ndeop Bob\n[Admin] " + PREFIX + "§aDonate removed.\n", printed());

        // Each row holds a console line and its expected output; the line doubles as the failure
        // message.
        String[][] refusals = {
            {"Bob: removedonate Admin x", "[Bob] " + PREFIX + "§cNo permission.\n"},
            {"removedonate", USAGE},
            {"removedonate Bob", USAGE},
            {"removedonate Ghost x", PREFIX + "§cThat player is not online.\n"},
            {"Admin: removedonate Admin x", "[Admin] " + PREFIX + "§cYou cannot remove yourself.\n"},
        };
        for (String[] refusal : refusals) {
            server.console(refusal[0]);
            assertEquals(refusal[0], refusal[1], printed());
        }
    }

    @Test
    public void reloadAnswersFromTheEditedFileAndRefusesWithoutPermission() throws Exception {
        // Only ReloadMessage is set, so the prefix still comes from the bundled defaults that
        // reloadConfig lays under the file.
        Files.writeString(CONFIG.toPath(), "ReloadMessage: 'Reloaded anew.'\n");
        printed();
        server.console("reloadremovedonate");
        server.console("Bob: reloadremovedonate");
        assertEquals(PREFIX + "Reloaded anew.\n[Bob] " + PREFIX + "§cNo permission.\n", printed());
    }

    @Test
    public void disablingPrintsItsBanner() {
        printed();
        // False is the signal that ends Server.main's loop.
        assertFalse(server.console("stop"));
        assertTrue(printed().contains("§aRemoveDonate disable! §4Author: plugindev"));
    }
}
