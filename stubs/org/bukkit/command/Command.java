// Stand-in for Bukkit's Command class.
package org.bukkit.command;

public abstract class Command {
}
