/*
 * Sends the /motd help text to a player as chat lines, with § formatting codes written inline.
 * onlyCommand prints a short pointer to the help subcommand, withHelp prints the first page, and
 * withPages picks a page from the text the player typed. The command dispatcher calls these static
 * methods directly. No state is kept between calls, and the plugin version in each header is
 * looked up again on every call.
 */
package miviro.actions;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class COMMAND_help extends JavaPlugin {
    /**
     * Shown for a bare /motd with no arguments; it prints only the pointer to /motd help between
     * two divider lines.
     */
    public static void onlyCommand(Player player) {
        player.sendMessage("§8oO§m------------------------------------------------§r§8Oo");
        player.sendMessage("§7Use command §a/motd help §2[page] §7to view all available subcommands.");
        player.sendMessage("§8oO§m------------------------------------------------§r§8Oo");
    }

    /**
     * Shown for /motd help with no page. The text matches page 1 of withPages line for line, so a
     * change to the page 1 listing has to be made in both places.
     */
    public static void withHelp(Player player) {
        player.sendMessage("§8oO§m------------------------------------------------§r§8Oo");
        // The version is read from the plugin registered as "MiviRo", so this lookup depends
        // on that registered name.
        player.sendMessage("§a§lMiviRo §7v" + Bukkit.getServer().getPluginManager().getPlugin("MiviRo").getDescription().getVersion() + " developed by §aexampledev§7.");
        // Page counts are written into the text, so adding a third page means editing the "/2" in
        // every header.
        player.sendMessage("§aAvailable commands §8- §7Page §a§l1§r§a/2");
        player.sendMessage("");
        player.sendMessage("§a■ /motd new §2<new group>");
        player.sendMessage("§7Create new group.");
        player.sendMessage("§a■ /motd add §2<group> <new motd message>");
        player.sendMessage("§7Add new MOTD message to group.");
        player.sendMessage("§a■ /motd remove §2<group> <id>");
        player.sendMessage("§7Remove MOTD message from group.");
        player.sendMessage("§a■ /motd move §2<from group> <to group> <id>");
        player.sendMessage("§7Move MOTD message to another group.");
        player.sendMessage("§a■ /motd deleteGroup §2<group>");
        player.sendMessage("§7Delete group and all MOTD messages within.");
        player.sendMessage("§8oO§m------------------------------------------------§r§8Oo");
    }

    /**
     * page is the second argument exactly as typed. Only the strings 1 and 2 match; values such as
     * "01" are not parsed as numbers and fall through to the error branch.
     */
    public static void withPages(Player player, String page) {
        if (page.equalsIgnoreCase("1")) {
            player.sendMessage("§8oO§m------------------------------------------------§r§8Oo");
            // This version lookup is repeated in each page branch, so every copy depends on the
            // same registered plugin name.
            player.sendMessage("§a§lMiviRo §7v" + Bukkit.getServer().getPluginManager().getPlugin("MiviRo").getDescription().getVersion() + " developed by §aexampledev§7.");
            player.sendMessage("§aAvailable commands §8- §7Page §a§l1§r§a/2");
            player.sendMessage("");
            player.sendMessage("§a■ /motd new §2<new group>");
            player.sendMessage("§7Create new group.");
            player.sendMessage("§a■ /motd add §2<group> <new motd message>");
            player.sendMessage("§7Add new MOTD message to group.");
            player.sendMessage("§a■ /motd remove §2<group> <id>");
            player.sendMessage("§7Remove MOTD message from group.");
            player.sendMessage("§a■ /motd move §2<from group> <to group> <id>");
            player.sendMessage("§7Move MOTD message to another group.");
            player.sendMessage("§a■ /motd deleteGroup §2<group>");
            player.sendMessage("§7Delete group and all MOTD messages within.");
            player.sendMessage("§8oO§m------------------------------------------------§r§8Oo");
        } else if (page.equalsIgnoreCase("2")) {
            player.sendMessage("§8oO§m------------------------------------------------§r§8Oo");
            player.sendMessage("§a§lMiviRo §7v" + Bukkit.getServer().getPluginManager().getPlugin("MiviRo").getDescription().getVersion() + " developed by §aexampledev§7.");
            player.sendMessage("§aAvailable commands §8- §7Page §a§l2§r§a/2");
            player.sendMessage("");
            // Page 2 lists the subcommands the dispatcher handles besides those on page 1 and help
            // itself.
            player.sendMessage("§a■ /motd activate §2<group>");
            player.sendMessage("§7Activate group (set group to serverlist display).");
            player.sendMessage("§a■ /motd temp §2<time in seconds> <message>");
            player.sendMessage("§7Temporary set motd message.");
            player.sendMessage("§a■ /motd list §2[group]");
            player.sendMessage("§7View available groups or messages within.");
            player.sendMessage("§a■ /motd setmaxplayers §2<amount>");
            player.sendMessage("§7Set fake maxplayers count to serverlist display.");
            player.sendMessage("§a■ /motd reload §2[file]");
            player.sendMessage("§7Reload all or given file.");
            player.sendMessage("§8oO§m------------------------------------------------§r§8Oo");
        } else {
            // The typed value is echoed back unchanged: for example, /motd help 3 replies that
            // page '3' does not exist, and nothing else is sent.
            player.sendMessage("§7Error: §cPage §7'" + page + "' §cdoes not exist.");
        }
    }
}
