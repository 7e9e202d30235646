package miviro.listeners;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import miviro.core.Core;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

/**
 * Sets what the server list shows: the temporary MOTD while one runs, else a random message of the
 * active group, and the fake max players where one is stored.
 */
public class PingListener implements Listener {
    @EventHandler
    public void onPing(ServerListPingEvent event) {
        String motd = Core.tempMOTD;
        List<String> messages = Core.MOTDsYML.getStringList(Core.SettingsYML.getString("active"));
        if (motd == null && !messages.isEmpty()) {
            motd = messages.get(ThreadLocalRandom.current().nextInt(messages.size()));
        }
        // The server's own MOTD stays where there is no message to show.
        if (motd != null) {
            event.setMotd(motd.replace("&", "§"));
        }
        if (Core.SettingsYML.contains("maxplayers")) {
            event.setMaxPlayers(Core.SettingsYML.getInt("maxplayers"));
        }
    }
}
