/*
 * Drives the plug-in end to end through ConsoleServer. Each test gets a fresh plugins folder, and
 * send() runs console lines on the server and returns all they printed. restart() stops the server
 * and loads a new one on the same folder, which is how the tests check that changes persist.
 * Permissions are fixed per server, so tests that need fewer of them restart with those.
 */
package miviro;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import console.ConsoleServer;
import miviro.commands.Commands;

import org.bukkit.command.CommandSender;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Starts the plug-in in the console server and sends it lines as its player would. */
class MotdTest {
    /**
     * These are the default permissions. miviro.move is needed on top of miviro.admin for move and
     * temp, as permissionsGuardTheSubcommands shows.
     */
    private static final String[] BOTH = {"miviro.admin", "miviro.move"};
    private static final String NO_PERMISSION = "§7Error: §cYou dont have the required permission.";
    private static final String NO_GROUP = "§7Error: §cThe group does not exist.";
    private static final String NO_MESSAGE = "§7Error: §cThe message does not exist.";
    /**
     * A fresh folder per test, so each test starts from the bundled files; restarts within a test
     * keep the same folder.
     */
    @TempDir
    File plugins;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private ConsoleServer server;

    @BeforeEach
    void start() throws Exception {
        restart(BOTH);
    }

    /**
     * The old server is stopped first, so its plug-in is disabled and its thread ended before a
     * new one loads the same folder.
     */
    private void restart(String... permissions) throws Exception {
        if (server != null) {
            server.stop();
        }
        server = new ConsoleServer(plugins, new PrintStream(out, true, UTF_8), permissions);
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    private String send(String... lines) {
        out.reset();
        for (String line : lines) {
            server.run(line);
        }
        // strip trims only the ends, which is why checks against inner lines include their
        // newline.
        return out.toString(UTF_8).strip();
    }

    @Test
    void helpShowsItsPages() {
        assertTrue(send("/motd").contains("§7Use command §a/motd help §2[page]"));
        assertTrue(send("/motd help").contains("§a§lMiviRo §7v1.0 developed by"));
        assertTrue(send("/motd help 2").contains("§aAvailable commands §8- §7Page §a§l2§r§a/2"));
        assertEquals("§7Error: §cPage §7'3' §cdoes not exist.", send("/motd help 3"));
    }

    @Test
    void newAndAddAreListedAndOutlastARestart() throws Exception {
        // 'Lobby' and 'lobby' reach the same group, and the & code in the message is listed as §.
        send("/motd new Lobby", "/motd add lobby Hello &aworld");
        assertEquals("§7Error: §cThe group already exists.", send("/motd new lobby"));
        restart(BOTH);
        // Groups are listed in file order, with the bundled default first.
        assertTrue(send("/motd list").contains("§adefault§7,§a lobby\n"));
        assertTrue(send("/motd list lobby").contains("§aHello §aworld \n"));
    }

    @Test
    void moveAndRemoveTakeTheMessageOfTheirId() {
        send("/motd new lobby", "/motd add lobby First", "/motd add lobby Second", "/motd add lobby Third");
        // Trace: lobby starts as [First, Second, Third]. Moving id 0 sends First to the end of
        // default and leaves [Second, Third], and removing id 1 then drops Third.
        send("/motd move lobby default 0", "/motd remove lobby 1");
        assertTrue(send("/motd list lobby").contains("§aSecond \n"));
        assertTrue(send("/motd list default").contains("§7,§a First \n"));
    }

    @Test
    void deletegroupOutlastsARestart() throws Exception {
        send("/motd new lobby", "/motd deletegroup lobby");
        restart(BOTH);
        assertEquals(NO_GROUP, send("/motd list lobby"));
    }

    @Test
    void unknownGroupsAndMessagesAreRefused() {
        // Both group positions of move are tried, so a missing group in either place is refused.
        for (String line : List.of("/motd add nosuch x", "/motd remove nosuch 0", "/motd move nosuch default 0",
                "/motd move default nosuch 0", "/motd deletegroup nosuch", "/motd activate nosuch", "/motd list nosuch")) {
            assertEquals(NO_GROUP, send(line), line);
        }
        assertEquals(NO_MESSAGE, send("/motd remove default -1"));
        // The default group holds one message, so id 1 is one past its end.
        assertEquals(NO_MESSAGE, send("/motd move default default 1"));
        // Ids, amounts and seconds that are not numbers get a usage error.
        for (String line : List.of("/motd remove default x", "/motd move default default x", "/motd setmaxplayers x", "/motd temp x hi")) {
            assertTrue(send(line).startsWith("§7Error: §c/motd "), line);
        }
    }

    @Test
    void consoleIsTurnedAway() {
        List<String> replies = new ArrayList<>();
        // This sender is not a Player yet holds every permission, so only its type can cause the
        // refusal.
        CommandSender console = new CommandSender() {
            public void sendMessage(String message) {
                replies.add(message);
            }

            public boolean hasPermission(String name) {
                return true;
            }
        };
        assertTrue(new Commands().onCommand(console, null, "motd", new String[] {"list"}));
        assertEquals(List.of("§7Error: §cOnly players can use this command."), replies);
    }

    @Test
    void permissionsGuardTheSubcommands() throws Exception {
        // With no permissions, new is refused, though help still lists it.
        restart();
        assertEquals(NO_PERMISSION, send("/motd new x"));
        assertTrue(send("/motd help").contains("§a■ /motd new §2<new group>"));
        restart("miviro.admin");
        assertEquals(NO_PERMISSION, send("/motd move default default 0"));
        assertEquals(NO_PERMISSION, send("/motd temp 5 x"));
    }

    @Test
    void reloadPicksUpFilesEditedByHand() throws Exception {
        // Written straight into the data folder, replacing the bundled groups with a single group
        // named edited.
        Files.writeString(new File(plugins, "MiviRo/motds.yml").toPath(), "edited: []\n");
        assertEquals("§a[MiviRo] §7File 'motds' reloaded.", send("/motd reload motds"));
        assertTrue(send("/motd list").contains("§aedited\n"));
        assertEquals("§a[MiviRo] §7Reloaded all files.", send("/motd reload"));
        assertTrue(send("/motd reload nosuch").startsWith("§7Error: §cThat file does not exist."));
    }

    @Test
    void pingShowsAMessageOfTheActiveGroup() {
        // Before any change, the ping shows the default group's message and the stub's starting 20
        // players.
        assertEquals("motd: §aWelcome to the server!\nmax players: 20", send("ping"));
        send("/motd new lobby", "/motd add lobby &aWelcome", "/motd add lobby &bHi", "/motd activate lobby");
        Set<String> seen = new HashSet<>();
        // With two messages picked at random, the chance that 50 pings all miss one is 2 × 0.5^50,
        // so both turn up.
        for (int i = 0; i < 50; i++) {
            seen.add(send("ping").lines().findFirst().get());
        }
        assertEquals(Set.of("motd: §aWelcome ", "motd: §bHi "), seen);
    }

    @Test
    void activeGroupWithoutMessagesLeavesTheServersMotd() {
        send("/motd new empty", "/motd activate empty");
        // An active group with no messages leaves the stub's own MOTD in place.
        assertTrue(send("ping").startsWith("motd: A Minecraft Server\n"));
    }

    @Test
    void maxPlayersReachThePingAfterARestart() throws Exception {
        send("/motd setmaxplayers 500");
        // The stored value survives the restart, and the ping overrides the stub's 20.
        restart(BOTH);
        assertTrue(send("ping").endsWith("max players: 500"));
    }

    @Test
    void temporaryMotdShowsForItsSeconds() throws Exception {
        long start = System.currentTimeMillis();
        // 2 seconds are 40 ticks, which the stub scheduler runs after 40 × 50 = 2000 ms.
        send("/motd temp 2 Back soon");
        assertTrue(send("ping").startsWith("motd: Back soon \n"));
        // Polls every 100 ms until the message is gone, failing after 30 s.
        while (send("ping").startsWith("motd: Back soon")) {
            assertTrue(System.currentTimeMillis() - start < 30000, "still shown after 30 s");
            Thread.sleep(100);
        }
        // Also checks that the message was not cleared before its 2 seconds were up.
        assertTrue(System.currentTimeMillis() - start >= 2000);
    }
}
