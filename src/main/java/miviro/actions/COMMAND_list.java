/*
 * Builds the /motd list replies from the MOTD data loaded into Core: listGroups shows its
 * top-level keys, and listMessages shows the string list under one group.
 */
package miviro.actions;

import miviro.core.Core;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class COMMAND_list extends JavaPlugin {
    public static void listGroups(Player player) {
        String allGroups = Core.MOTDsYML.getKeys(false) + "";
        player.sendMessage("§8oO§m------------------------------------------------§r§8Oo");
        player.sendMessage("§7Available groups:");
        // The key set prints as, for example, [lobby, event]; dropping the brackets and
        // recolouring the commas gives §alobby§7,§a event.
        player.sendMessage("§a" + allGroups.replace("[", "").replace("]", "").replace(",", "§7,§a"));
        player.sendMessage("§8oO§m------------------------------------------------§r§8Oo");
    }

    public static void listMessages(String groupname, Player player) {
        if (Core.MOTDsYML.getString(groupname) == null) {
            player.sendMessage("§7Error: §cThe group does not exist.");
        } else {
            String allMessages = Core.MOTDsYML.getStringList(groupname) + "";
            player.sendMessage("§8oO§m------------------------------------------------§r§8Oo");
            player.sendMessage("§7Available messages in group:");
            // & codes typed into stored messages are turned into § codes here, so the list shows
            // them formatted.
            player.sendMessage("§a" + allMessages.replace("[", "").replace("]", "").replace(",", "§7,§a").replace("&", "§"));
            player.sendMessage("§8oO§m------------------------------------------------§r§8Oo");
        }
    }
}
