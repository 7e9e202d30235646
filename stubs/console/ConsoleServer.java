/*
 * Stand-in for a Minecraft server that runs Bukkit plug-ins: it loads the plug-in that plugin.yml
 * on the class path names, with its data folder in plugins/<name>, and reads the console a line at
 * a time. One class is the server, its plugin manager, its scheduler and its one player, who holds
 * the permissions given as arguments:
 *   /<label> <args...>   runs the command as the player, printing each message the player gets
 *   ping                 fires a ServerListPingEvent and prints what the server list shows
 *   stop                 disables the plug-in and ends (so does the end of input)
 */
package console;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class ConsoleServer implements Server, PluginManager, BukkitScheduler, Player {
    // Commands, events and scheduled tasks all run on this one thread, as on a server's main thread.
    private final ScheduledExecutorService mainThread = Executors.newSingleThreadScheduledExecutor();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Set<String> permissions;
    private final PrintStream out;
    private final JavaPlugin plugin;
    private int tasks;

    public ConsoleServer(File pluginsFolder, PrintStream out, String... permissions) throws Exception {
        this.out = out;
        this.permissions = Set.of(permissions);
        Bukkit.setServer(this);
        PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(description, new File(pluginsFolder, description.getName()));
        description.getCommands().keySet().forEach(name -> commands.put(name, new PluginCommand()));
        onMainThread(plugin::onEnable);
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        ConsoleServer server = new ConsoleServer(new File("plugins"), out, args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
            server.run(line);
        }
        server.stop();
    }

    /** Handles one console line; an exception it throws is printed, and the server goes on. */
    public void run(String line) {
        onMainThread(() -> {
            if (line.equals("ping")) {
                ping();
            } else if (line.startsWith("/")) {
                String[] words = line.substring(1).split(" ");
                PluginCommand command = commands.get(words[0].toLowerCase());
                if (command == null) {
                    out.println("Unknown command.");
                } else {
                    command.getExecutor().onCommand(this, command, words[0], Arrays.copyOfRange(words, 1, words.length));
                }
            }
        });
    }

    public void stop() {
        onMainThread(plugin::onDisable);
        mainThread.shutdownNow();
    }

    private void onMainThread(Runnable task) {
        try {
            mainThread.submit(task).get();
        } catch (Exception e) {
            (e.getCause() == null ? e : e.getCause()).printStackTrace(out);
        }
    }

    private void ping() {
        ServerListPingEvent event = new ServerListPingEvent("A Minecraft Server", 20);
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        out.println("motd: " + event.getMotd());
        out.println("max players: " + event.getMaxPlayers());
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return this;
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    @Override
    public Plugin getPlugin(String name) {
        return plugin.getDescription().getName().equals(name) ? plugin : null;
    }

    @Override
    public void registerEvents(Listener listener, Plugin owner) {
        listeners.add(listener);
    }

    @Override
    public int scheduleSyncDelayedTask(Plugin owner, Runnable task, long delay) {
        mainThread.schedule(task, delay * 50, TimeUnit.MILLISECONDS);
        return ++tasks;
    }

    @Override
    public void sendMessage(String message) {
        out.println(message);
    }

    @Override
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }
}
