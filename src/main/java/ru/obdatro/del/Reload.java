/*
 * Handles reloadremovedonate. It checks the same permission node as removedonate, rereads
 * config.yml from disk so later replies from both commands use the edited text, and confirms with
 * ReloadMessage.
 */
package ru.obdatro.del;

import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Reload
implements CommandExecutor {
    private Main plugin;

    public Reload(Main instance) {
        this.plugin = instance;
    }

    public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd, String label, String[] args) {
        if (!sender.hasPermission("removedonate.use")) {
            String np = this.plugin.getConfig().getString("NoPermissions");
            np = np.replace("&", "\u00a7");
            String pr = this.plugin.getConfig().getString("Prefix");
            pr = pr.replace("&", "\u00a7");
            sender.sendMessage(pr + np);
            return true;
        }
        // The reload happens before Prefix is read, so this confirmation already uses the new
        // values.
        this.plugin.reloadConfig();
        String pr = this.plugin.getConfig().getString("Prefix");
        pr = pr.replace("&", "\u00a7");
        String re = this.plugin.getConfig().getString("ReloadMessage");
        re = re.replace("&", "\u00a7");
        sender.sendMessage(pr + re);
        return true;
    }
}
