// Stand-in for Bukkit's CommandSender interface; hasPermission comes from its Permissible.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    boolean hasPermission(String name);
}
