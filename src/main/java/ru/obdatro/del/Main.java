/*
 * Plugin entry point. On enable it writes the bundled default config.yml if none exists, registers
 * the two command executors (each is handed this plugin so it can read the configuration), and
 * prints a banner to the console. On disable it prints a matching banner.
 */
package ru.obdatro.del;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
   /**
    * This is set when the class loads, so the server must already be running before it is touched.
    */
   static ConsoleCommandSender clogger = Bukkit.getServer().getConsoleSender();

   public void onEnable() {
      File config = new File(this.getDataFolder() + File.separator + "config.yml");
      // An existing config.yml is left untouched; defaults are written only when the file is
      // missing.
      if(!config.exists()) {
         clogger.sendMessage(ChatColor.DARK_GREEN + "Create config.yml..... 10%");
         clogger.sendMessage(ChatColor.DARK_GREEN + "Create config.yml..... 20%");
         clogger.sendMessage(ChatColor.DARK_GREEN + "Create config.yml..... 30%");
         clogger.sendMessage(ChatColor.DARK_GREEN + "Create config.yml..... 40%");
         clogger.sendMessage(ChatColor.DARK_GREEN + "Create config.yml..... 50%");
         clogger.sendMessage(ChatColor.DARK_GREEN + "Create config.yml..... 60%");
         clogger.sendMessage(ChatColor.DARK_GREEN + "Create config.yml..... 70%");
         clogger.sendMessage(ChatColor.DARK_GREEN + "Create config.yml..... 80%");
         clogger.sendMessage(ChatColor.DARK_GREEN + "Create config.yml..... 90%");
         clogger.sendMessage(ChatColor.DARK_GREEN + "Create config.yml..... 100%");
         this.getConfig().options().copyDefaults(true);
         this.saveDefaultConfig();
      }

      // Both command names must be declared in plugin.yml, or getCommand returns null and enabling
      // fails here.
      this.getCommand("removedonate").setExecutor(new Command(this));
      this.getCommand("reloadremovedonate").setExecutor(new Reload(this));
      clogger.sendMessage(ChatColor.YELLOW + "\n \n--------------------------------- \n" + ChatColor.GREEN + "RemoveDonate enable!" + " " + ChatColor.DARK_RED + "Author: plugindev" + ChatColor.YELLOW + "\n--------------------------------- \n");
   }

   public void onDisable() {
      clogger.sendMessage(ChatColor.YELLOW + "\n \n--------------------------------- \n" + ChatColor.GREEN + "RemoveDonate disable!" + " " + ChatColor.DARK_RED + "Author: plugindev" + ChatColor.YELLOW + "\n--------------------------------- \n");
   }
}
