/*
 * Creates a group as an empty list in motds.yml and saves it, refusing a name that is already
 * present.
 */
package miviro.actions;

import java.util.ArrayList;

import miviro.core.Core;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class COMMAND_new extends JavaPlugin {
    public static void newgroup(String groupname, Player player) {
        if (Core.MOTDsYML.getString(groupname) != null) {
            player.sendMessage("§7Error: §cThe group already exists.");
        } else {
            // The empty list still reads as non-null text, so later commands see the group as
            // existing.
            Core.MOTDsYML.set(groupname, new ArrayList<String>());
            Core.write(Core.MOTDsYML, "motds.yml");
            player.sendMessage("§a[MiviRo] §7Group '" + groupname + "' created.");
        }
    }
}
