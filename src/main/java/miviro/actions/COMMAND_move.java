/*
 * Takes one message out of a group by its index and appends it to another group, then saves
 * motds.yml. Both groups must exist, and the index must fall inside the first group.
 */
package miviro.actions;

import java.util.List;

import miviro.core.Core;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class COMMAND_move extends JavaPlugin {
    /**
     * Moves message id of the first group to the end of the second.
     */
    public static void move(String fromgroup, String togroup, int id, Player player) {
        List<String> from = Core.MOTDsYML.getStringList(fromgroup);
        List<String> to = Core.MOTDsYML.getStringList(togroup);
        if (Core.MOTDsYML.getString(fromgroup) == null || Core.MOTDsYML.getString(togroup) == null) {
            player.sendMessage("§7Error: §cThe group does not exist.");
        } else if (id < 0 || id >= from.size()) {
            player.sendMessage("§7Error: §cThe message does not exist.");
        } else {
            // remove(int) returns the message it takes, so that message lands as the last of the
            // target group.
            to.add(from.remove(id));
            Core.MOTDsYML.set(fromgroup, from);
            Core.MOTDsYML.set(togroup, to);
            Core.write(Core.MOTDsYML, "motds.yml");
            player.sendMessage("§a[MiviRo] §7Message " + id + " moved from group '" + fromgroup + "' to group '" + togroup + "'.");
        }
    }
}
