// Stand-in for the Bukkit API: one who sends commands; each message it gets is printed.
package org.bukkit.command;

public class CommandSender {
    private final String prefix;
    private final boolean op;

    protected CommandSender(String prefix, boolean op) {
        this.prefix = prefix;
        this.op = op;
    }

    public void sendMessage(String message) {
        System.out.println(prefix + message);
    }

    /** Operators hold every permission, as plugin.yml's "default: op" gives; others hold none. */
    public boolean hasPermission(String name) {
        return op;
    }
}
