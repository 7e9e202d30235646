/*
 * Deletes one message of a group by its index and saves motds.yml. The group must exist, and the
 * index must lie in 0 to size-1.
 */
package miviro.actions;

import java.util.List;

import miviro.core.Core;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class COMMAND_remove extends JavaPlugin {
    /**
     * The id is the message's index in the group, 0 being the first that /motd list shows.
     */
    public static void remove(String groupname, int id, Player player) {
        List<String> messages = Core.MOTDsYML.getStringList(groupname);
        if (Core.MOTDsYML.getString(groupname) == null) {
            player.sendMessage("§7Error: §cThe group does not exist.");
        } else if (id < 0 || id >= messages.size()) {
            player.sendMessage("§7Error: §cThe message does not exist.");
        } else {
            // An int argument picks List.remove(int index), not remove(Object). Later messages
            // move down one, so removing 1 from [A, B, C] leaves C at id 1.
            messages.remove(id);
            Core.MOTDsYML.set(groupname, messages);
            Core.write(Core.MOTDsYML, "motds.yml");
            player.sendMessage("§a[MiviRo] §7Message " + id + " removed from group '" + groupname + "'.");
        }
    }
}
