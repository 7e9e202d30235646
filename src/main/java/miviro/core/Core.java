package miviro.core;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import miviro.commands.Commands;
import miviro.listeners.PingListener;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class. It holds the three files of the data folder and the temporary MOTD.
 */
public class Core extends JavaPlugin {
    public static FileConfiguration MOTDsYML;
    public static FileConfiguration SettingsYML;
    public static FileConfiguration UsersYML;
    // Set by /motd temp and shown by the server list instead of the active group's message; null when none runs.
    public static String tempMOTD;
    private static Core plugin;

    @Override
    public void onEnable() {
        plugin = this;
        loadMOTDs();
        loadSettings();
        loadUsers();
        getCommand("motd").setExecutor(new Commands());
        getServer().getPluginManager().registerEvents(new PingListener(), this);
    }

    public static void loadMOTDs() {
        MOTDsYML = load("motds.yml");
    }

    public static void loadSettings() {
        SettingsYML = load("settings.yml");
    }

    public static void loadUsers() {
        UsersYML = load("users.yml");
    }

    /**
     * Writes the bundled default of the file into the data folder when it is missing there, then
     * loads the file from disk, so that edits made by hand are picked up.
     */
    private static FileConfiguration load(String fileName) {
        File file = new File(plugin.getDataFolder(), fileName);
        if (!file.exists()) {
            plugin.saveResource(fileName, false);
        }
        return YamlConfiguration.loadConfiguration(file);
    }

    /** Writes the file at once, so that a change outlasts a restart and a reload. */
    public static void write(FileConfiguration yml, String fileName) {
        try {
            yml.save(new File(plugin.getDataFolder(), fileName));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
