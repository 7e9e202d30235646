/*
 * Deletes a group from motds.yml after an existence check and saves the file at once. getString
 * gives text for any stored value, even an empty list, so only a missing key is refused.
 */
package miviro.actions;

import miviro.core.Core;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class COMMAND_deletegroup extends JavaPlugin {
    public static void deletegroup(String groupname, Player player) {
        if (Core.MOTDsYML.getString(groupname) == null) {
            player.sendMessage("§7Error: §cThe group does not exist.");
        } else {
            Core.MOTDsYML.set(groupname, null);
            Core.write(Core.MOTDsYML, "motds.yml");
            player.sendMessage("§a[MiviRo] §7Group '" + groupname + "' deleted.");
        }
    }
}
