// Stand-in for the game server: enables the plugin, then runs console lines from standard input.
// The game's commands and other plugins' are not rebuilt: each is printed as the server was told.
package org.bukkit;

import java.util.Arrays;
import java.util.Scanner;
import java.util.TreeMap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final TreeMap<String, Player> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final JavaPlugin plugin;

    public Server() throws ReflectiveOperationException {
        Bukkit.server = this;
        plugin = JavaPlugin.load();
        plugin.onEnable();
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public Player getPlayer(String name) {
        String key = players.ceilingKey(name);
        return key != null && key.regionMatches(true, 0, name, 0, name.length()) ? players.get(key) : null;
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        Command command = plugin.getCommand(words[0]);
        if (command == null) {
            System.out.println(commandLine.replace("\n", "\\n"));
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /** Runs a console line: "op NAME", "join NAME", "NAME: LINE" as that player, or "stop". */
    public boolean console(String line) {
        String[] words = line.split(" ", 2), asPlayer = line.split(": ", 2);
        if (line.equals("stop")) {
            plugin.onDisable();
            return false;
        } else if (words.length == 2 && words[0].matches("op|join")) {
            players.put(words[1], new Player(words[1], words[0].equals("op")));
        } else if (asPlayer.length == 2 && players.containsKey(asPlayer[0])) {
            dispatchCommand(players.get(asPlayer[0]), asPlayer[1]);
        } else {
            dispatchCommand(console, line);
        }
        return true;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Scanner in = new Scanner(System.in, "UTF-8");
        while (server.console(in.hasNextLine() ? in.nextLine() : "stop")) {
        }
    }
}
