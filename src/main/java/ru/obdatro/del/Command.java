/*
 * Handles the removedonate command. After a permission check it needs a player name plus a reason,
 * resolves the name to an online player and refuses to let a player target themselves. It then
 * runs three console commands that kick the player with the reason, delete their permissions user
 * and take away operator status, and finally confirms to the sender. Every reply is a Prefix
 * string followed by a message read from the plugin's configuration, with each & turned into the §
 * color-code character.
 */
package ru.obdatro.del;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command
implements CommandExecutor {
    private Main plugin;

    public Command(Main instance) {
        this.plugin = instance;
    }

    @SuppressWarnings("unused")
	public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd, String label, String[] args) {
        // Uses the same permission node as the reload command, so one grant covers both.
        if (!sender.hasPermission("removedonate.use")) {
            String np = this.plugin.getConfig().getString("NoPermissions");
            // The key is used directly, so NoPermissions and Prefix must both exist in the config
            // for this reply to be sent.
            np = np.replace("&", "\u00a7");
            String pr = this.plugin.getConfig().getString("Prefix");
            pr = pr.replace("&", "\u00a7");
            sender.sendMessage(pr + np);
            return true;
        }
        if (args.length == 0) {
            String pr = this.plugin.getConfig().getString("Prefix");
            pr = pr.replace("&", "\u00a7");
            String us = this.plugin.getConfig().getString("Usage");
            us = us.replace("&", "\u00a7");
            sender.sendMessage(pr + us);
            return true;
        }
        // A name with no reason also gets the usage text, so at least two arguments are needed, as
        // in "Steve spam".
        if (args.length == 1) {
            String pr = this.plugin.getConfig().getString("Prefix");
            pr = pr.replace("&", "\u00a7");
            String us = this.plugin.getConfig().getString("Usage");
            us = us.replace("&", "\u00a7");
            sender.sendMessage(pr + us);
            return true;
        }
        String name = args[0];
        // Everything after the name is joined with single spaces, so args ["Steve", "bought",
        // "twice"] give the reason "bought twice".
        String reason = String.join(" ", java.util.Arrays.copyOfRange(args, 1, args.length));
        // Only online players are resolved here; an offline name yields null and the NoOnline
        // message.
        Player p = Bukkit.getPlayer(name);
        if (p == null) {
            String pr = this.plugin.getConfig().getString("Prefix");
            pr = pr.replace("&", "\u00a7");
            String nn = this.plugin.getConfig().getString("NoOnline");
            nn = nn.replace("&", "\u00a7");
            sender.sendMessage(pr + nn);
            return true;
        }
        // This is a reference comparison, so it stops a player from targeting themselves, while
        // the console never matches.
        if (p == sender) {
            String pr = this.plugin.getConfig().getString("Prefix");
            pr = pr.replace("&", "\u00a7");
            String ss = this.plugin.getConfig().getString("Sender");
            ss = ss.replace("&", "\u00a7");
            sender.sendMessage(pr + ss);
            return true;
        }
        // The dispatched commands use the name the server resolved, not the text that was typed.
        name = p.getName();
        String pr = this.plugin.getConfig().getString("Prefix");
        pr = pr.replace("&", "\u00a7");
        // Kick the player, delete their permissions user and take away operator status
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "ekick " + name + " \n" + pr + ChatColor.RED + "\nYour donate has beed removed! \nReason: " + ChatColor.DARK_RED + reason + " ");
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + name + " delete");
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "deop " + name);
        String del = this.plugin.getConfig().getString("Deleted");
        del = del.replace("&", "\u00a7");
        sender.sendMessage(pr + del);
        return true;
    }
}
