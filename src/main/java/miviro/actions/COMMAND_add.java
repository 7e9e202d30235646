package miviro.actions;

import java.util.List;

import miviro.core.Core;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class COMMAND_add extends JavaPlugin {
    /**
     * The message is stored with its & color codes, which COMMAND_list and the server list turn into §.
     */
    public static void add(String groupname, String message, Player player) {
        if (Core.MOTDsYML.getString(groupname) == null) {
            player.sendMessage("§7Error: §cThe group does not exist.");
        } else {
            List<String> messages = Core.MOTDsYML.getStringList(groupname);
            messages.add(message);
            Core.MOTDsYML.set(groupname, messages);
            Core.write(Core.MOTDsYML, "motds.yml");
            player.sendMessage("§a[MiviRo] §7Message added to group '" + groupname + "'.");
        }
    }
}
