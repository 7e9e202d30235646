/*
 * Reloads the plugin's files through Core's loaders on /motd reload and reports the result to the
 * player.
 */
package miviro.actions;

import miviro.core.Core;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class COMMAND_reload extends JavaPlugin {
    /**
     * Reloads MOTDs, then settings, then users, and sends the confirmation only after all three
     * calls return.
     */
    public static void reloadAll(Player player) {
        Core.loadMOTDs();
        Core.loadSettings();
        Core.loadUsers();
        player.sendMessage("§a[MiviRo] §7Reloaded all files.");
    }

    /**
     * The name is matched case-insensitively against motds, settings and users; any other name
     * reloads nothing and lists the accepted names.
     */
    public static void reloadChoosen(String file, Player player) {
        if (file.equalsIgnoreCase("motds")) {
            Core.loadMOTDs();
            player.sendMessage("§a[MiviRo] §7File '" + file + "' reloaded.");
        } else if (file.equalsIgnoreCase("settings")) {
            Core.loadSettings();
            player.sendMessage("§a[MiviRo] §7File '" + file + "' reloaded.");
        } else if (file.equalsIgnoreCase("users")) {
            Core.loadUsers();
            player.sendMessage("§a[MiviRo] §7File '" + file + "' reloaded.");
        } else {
            player.sendMessage("§7Error: §cThat file does not exist. Available file names are §7" + "motds" + "§c, §7" + "settings" + "§c, §7" + "users" + "§c.");
        }
    }
}
