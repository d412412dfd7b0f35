// Stand-in for the Bukkit API: an online player; the messages it gets are printed after its name.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private final String name;

    public Player(String name, boolean op) {
        super("[" + name + "] ", op);
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
