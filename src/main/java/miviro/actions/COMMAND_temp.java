package miviro.actions;

import miviro.core.Core;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class COMMAND_temp extends JavaPlugin {
    /**
     * The server list shows the message instead of the active group's until a task clears it after
     * the given seconds (20 ticks each).
     */
    public static void temp(Player player, int seconds, String message) {
        Core.tempMOTD = message;
        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(Bukkit.getServer().getPluginManager().getPlugin("MiviRo"), () -> Core.tempMOTD = null, seconds * 20L);
        player.sendMessage("§a[MiviRo] §7Temporary MOTD set for " + seconds + " seconds.");
    }
}
