/*
 * Stores the max players number the server list reports and saves settings.yml at once. The value
 * is stored as given, with no range check.
 */
package miviro.actions;

import miviro.core.Core;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class COMMAND_setmaxplayers extends JavaPlugin {
    public static void setMaxPlayers(int amount, Player player) {
        Core.SettingsYML.set("maxplayers", amount);
        Core.write(Core.SettingsYML, "settings.yml");
        player.sendMessage("§a[MiviRo] §7Max players set to " + amount + ".");
    }
}
