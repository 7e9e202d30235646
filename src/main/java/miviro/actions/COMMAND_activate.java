package miviro.actions;

import miviro.core.Core;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class COMMAND_activate extends JavaPlugin {
    /**
     * The active group, stored in settings.yml, is the one whose messages the server list shows.
     */
    public static void activate(String groupname, Player player) {
        if (Core.MOTDsYML.getString(groupname) == null) {
            player.sendMessage("§7Error: §cThe group does not exist.");
        } else {
            Core.SettingsYML.set("active", groupname);
            Core.write(Core.SettingsYML, "settings.yml");
            player.sendMessage("§a[MiviRo] §7Group '" + groupname + "' activated.");
        }
    }
}
