/*
 * Routes /motd subcommands typed by players to the static handlers in miviro.actions. onCommand
 * rejects non-players, matches args[0] case-insensitively against each subcommand, checks
 * permissions and the argument count, then lowercases group names and parses numeric arguments
 * before calling the handler. Each handler sends its own reply; the return value only decides
 * whether Bukkit adds the usage text. No state is held between calls.
 */
package miviro.commands;

import miviro.actions.COMMAND_activate;
import miviro.actions.COMMAND_add;
import miviro.actions.COMMAND_deletegroup;
import miviro.actions.COMMAND_help;
import miviro.actions.COMMAND_list;
import miviro.actions.COMMAND_move;
import miviro.actions.COMMAND_new;
import miviro.actions.COMMAND_reload;
import miviro.actions.COMMAND_remove;
import miviro.actions.COMMAND_setmaxplayers;
import miviro.actions.COMMAND_temp;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String cmd, String[] args) {
        // Shared reply for every failed permission check below.
        String noPermission = "§7Error: §cYou dont have the required permission.";
        // The handlers answer a player, so the console and command blocks are turned away.
        if (!(sender instanceof Player)) {
            sender.sendMessage("§7Error: §cOnly players can use this command.");
            return true;
        }
        Player player = (Player) sender;

        // cmd is the label the player typed. Only motd is routed, and any other label skips to the
        // final return true with no reply.
        if (cmd.equalsIgnoreCase("motd")) {

            // COMMAND: /motd

            if (args.length == 0) {
                // With no arguments args[0] does not exist, so this case must be tested before
                // every args[0] check below.
                COMMAND_help.onlyCommand(player);
            }

            // COMMAND: /motd help [page]

            else if (args[0].equalsIgnoreCase("help")) {
                    // help needs no permission. With three or more arguments neither branch runs
                    // and nothing is sent.
                    if (args.length == 1) {
                        COMMAND_help.withHelp(player);
                    } else if (args.length == 2) {
                        COMMAND_help.withPages(player, args[1]);
                    }

            }

            // COMMAND: /motd new <newgroup>

            else if (args[0].equalsIgnoreCase("new")) {
                // Every subcommand below help needs miviro.admin.
                if (!player.hasPermission("miviro.admin")) {
                    player.sendMessage(noPermission);
                } else {
                    if (args.length == 1) {
                        player.sendMessage("§7Error: §c/motd new <new group>");
                    } else if (args.length == 2) {
                        // Group names are lowercased before reaching the handler, so /motd new
                        // Lobby and /motd new lobby name the same group. A third argument makes
                        // neither branch run.
                        COMMAND_new.newgroup(args[1].toLowerCase(), player);
                    }
                }
            }

            // COMMAND: /motd add <group> <newmsg>

            else if (args[0].equalsIgnoreCase("add")) {
                if (!player.hasPermission("miviro.admin")) {
                    player.sendMessage(noPermission);
                } else {
                    // args.length is at least 1 here because args[0] matched, so both this branch
                    // and the next send the usage line for a missing group or message.
                    if (args.length < 2) {
                        player.sendMessage("§7Error: §c/motd add <group> <new motd message>");
                    } else if (args.length == 2) {
                        player.sendMessage("§7Error: §c/motd add <group> <new motd message>");
                    } else if (args.length > 2) {

                        // creating string from args
                        String message = "";
                        // Words from index 2 on are joined with a space after each one, so /motd
                        // add lobby Hello &aworld passes "Hello &aworld " with a trailing space.
                        for (int i = 2; i < args.length; i++) {
                            message = message + args[i] + " ";
                        }

                        COMMAND_add.add(args[1].toLowerCase(), message, player);

                        // Bukkit answers a false return by sending the command's usage text, after
                        // the handler has already run, so a handled command returns true.
                        return true;
                    }
                }
            }

            // COMMAND: /motd remove <group> <id>

            else if (args[0].equalsIgnoreCase("remove")) {
                if (!player.hasPermission("miviro.admin")) {
                    player.sendMessage(noPermission);
                } else {
                    // Exactly three arguments are needed; with four or more nothing is sent.
                    if (args.length < 3) {
                        player.sendMessage("§7Error: §c/motd remove <group> <id>");
                    } else if (args.length == 3) {

                        // args[2] must be a decimal int. Otherwise parseInt throws
                        // NumberFormatException, and the usage line is shown instead.
                        try {
                            // A non-numeric id such as "two" ends in the usage line without
                            // calling remove.
                            COMMAND_remove.remove(args[1].toLowerCase(), Integer.parseInt(args[2]), player);
                        } catch (NumberFormatException e) {
                            player.sendMessage("§7Error: §c/motd remove <group> <id>");
                        }
                    }
                }
            }

            // COMMAND: /motd deletegroup <group>

            else if (args[0].equalsIgnoreCase("deletegroup")) {
                if (!player.hasPermission("miviro.admin")) {
                    player.sendMessage(noPermission);
                } else {
                    // args[0] is compared case-insensitively, so deleteGroup as written in the
                    // help text also lands here.
                    if (args.length == 1) {
                        player.sendMessage("§7Error: §c/motd deletegroup <group>");
                    } else if (args.length == 2) {

                        COMMAND_deletegroup.deletegroup(args[1].toLowerCase(), player);
                    }
                }
            }

            // COMMAND: /motd list [group]

            else if (args[0].equalsIgnoreCase("list")) {
                if (!player.hasPermission("miviro.admin")) {
                    player.sendMessage(noPermission);
                } else {
                    // With no group name all groups are listed; with one, that group's messages
                    // are listed, using the lowercased name as everywhere else.
                    if (args.length == 1) {
                        COMMAND_list.listGroups(player);
                    } else if (args.length == 2) {
                        COMMAND_list.listMessages(args[1].toLowerCase(), player);
                    }
                }
            }

            // COMMAND: /motd activate <group>

            else if (args[0].equalsIgnoreCase("activate")) {
                if (!player.hasPermission("miviro.admin")) {
                    player.sendMessage(noPermission);
                } else {
                    if (args.length == 1) {
                        player.sendMessage("§7Error: §c/motd activate <group>");
                    } else if (args.length == 2) {
                        // activate gets the lowercased group name, matching the lowercasing done
                        // for new and add.
                        COMMAND_activate.activate(args[1].toLowerCase(), player);
                    }
                }
            }

            // COMMAND: /motd reload [file]

            else if (args[0].equalsIgnoreCase("reload")) {
                if (!player.hasPermission("miviro.admin")) {
                    player.sendMessage(noPermission);
                } else {
                    if (args.length == 1) {
                        // Without a file name every file is reloaded; a given name is lowercased
                        // before reloadChoosen checks it.
                        COMMAND_reload.reloadAll(player);
                    } else if (args.length == 2) {
                        COMMAND_reload.reloadChoosen(args[1].toLowerCase(), player);
                    }
                }
            }

            // COMMAND: /motd setmaxplayers <amount>

            else if (args[0].equalsIgnoreCase("setmaxplayers")) {
                if (!player.hasPermission("miviro.admin")) {
                    player.sendMessage(noPermission);
                } else {
                    if (args.length == 1) {
                        player.sendMessage("§7Error: §c/motd setMaxPlayers <amount>");
                    } else if (args.length == 2) {
                        try {
                            // Any text parseInt accepts is passed on, including zero and negatives
                            // such as -5. Values outside the int range, such as 3000000000, throw
                            // and show the usage line.
                            COMMAND_setmaxplayers.setMaxPlayers(Integer.parseInt(args[1]), player);
                        } catch (NumberFormatException e) {
                            player.sendMessage("§7Error: §c/motd setMaxPlayers <amount>");
                        }
                    }
                }
            }

            // COMMAND: /motd move <fromgroup> <togroup> <id>

            else if (args[0].equalsIgnoreCase("move")) {
                // This check fails if either permission is missing, so move needs both
                // miviro.admin and miviro.move.
                if (!player.hasPermission("miviro.admin") || (!player.hasPermission("miviro.move"))) {
                    player.sendMessage(noPermission);
                } else {
                    if (args.length < 4) {
                        player.sendMessage("§7Error: §c/motd move <from group> <to group> <id>");
                    } else if (args.length == 4) {
                        try {
                            // Both group names are lowercased and the id is parsed: for example,
                            // /motd move Lobby event 2 calls move with lobby, event and 2.
                            COMMAND_move.move(args[1].toLowerCase(), args[2].toLowerCase(), Integer.parseInt(args[3]), player);
                        } catch (NumberFormatException e) {
                            player.sendMessage("§7Error: §c/motd move <from group> <to group> <id>");
                        }
                    }
                }
            }

            // COMMAND: /motd temp <time seconds> <message>

            else if (args[0].equalsIgnoreCase("temp")) {
                // temp uses the same two-permission check as move, so it also needs miviro.move.
                if (!player.hasPermission("miviro.admin") || (!player.hasPermission("miviro.move"))) {
                    player.sendMessage(noPermission);
                } else {
                    if (args.length < 3) {
                        player.sendMessage("§7Error: §c/motd temp <time in seconds> <motd message>");
                    } else if ((args.length == 3) || (args.length > 3)) {
                        String message = "";
                        for (int i = 2; i < args.length; i++) {
                            message = message + args[i] + " ";
                        }

                        // The message is built before the seconds are parsed, so a non-numeric
                        // time such as 30s discards it and shows only the usage line.
                        try {
                            COMMAND_temp.temp(player, Integer.parseInt(args[1]), message);
                        } catch (NumberFormatException e) {
                            player.sendMessage("§7Error: §c/motd temp <time in seconds> <motd message>");
                        }

                        return true;
                    }
                }
            }

            // An unknown subcommand gets no reply of its own: the false return makes Bukkit send the
            // command's usage text.
            else {
                return false;
            }
        }

        // The handled subcommands have sent their own reply, so Bukkit adds no usage text.
        return true;
    }
}
