/*
 * Tests the HeadHunt plugin end to end. Each test starts a StandInServer on a temporary folder,
 * sometimes seeded with a config.yml, then feeds it text command lines. It checks two things: what
 * the server printed, and what ended up in plugins/HeadHunt/config.yml. run clears the shared
 * output buffer first, so each call returns only the lines printed for its own commands. stats
 * parses the config file again on every call, so it sees only what has been saved to disk. start
 * must come before run or stats, since both use the server field.
 */
package me.reece.headHunt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

import standin.server.StandInServer;

/** Drives the plugin as the stand-in server loads it: through plugin.yml, events and command lines. */
class HeadHuntTest {
    /**
     * Parsed by yaml before comparing, so comparisons go through Map.equals, and key order and
     * spacing in the text do not matter.
     */
    private static final String NEW_PLAYER = "{level: 1, xp: 1, requiredXp: 200, kills: 0, deaths: 0, bounty: 0}";

    /**
     * JUnit makes a fresh directory for each test, so config files written by one test never reach
     * another.
     */
    @TempDir
    File folder;

    /**
     * Shared by every server a test starts, including both servers in the restart test; run resets
     * it before each batch.
     */
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private StandInServer server;

    /** Starts a server on the folder; a non-null storedConfig is written to config.yml first. */
    private void start(String storedConfig) throws Exception {
        if (storedConfig != null) {
            // The plugin's data folder has to exist before the file can be written there.
            configFile().getParentFile().mkdirs();
            Files.write(configFile().toPath(), storedConfig.getBytes(StandardCharsets.UTF_8));
        }
        // Autoflush makes each println reach the buffer at once, and UTF-8 lets run decode section
        // signs back as single characters.
        server = new StandInServer(folder, new PrintStream(output, true, "UTF-8"));
        server.start();
    }

    /** Runs the lines and gives what the server printed for them. */
    private List<String> run(String... lines) throws UnsupportedEncodingException {
        output.reset();
        for (String line : lines) {
            server.handle(line);
        }
        // Splitting on any line break drops the trailing empty piece. When nothing was printed,
        // the result is a one-element list holding an empty string, which is why tests that expect
        // no reaction compare against Arrays.asList("").
        return Arrays.asList(output.toString("UTF-8").split("\\R"));
    }

    private File configFile() {
        return new File(folder, "plugins/HeadHunt/config.yml");
    }

    private Object stats(String player) throws IOException {
        // Null when the player has no section in the saved file.
        return yaml(new String(Files.readAllBytes(configFile().toPath()), StandardCharsets.UTF_8)).get(player);
    }

    private static Map<String, Object> yaml(String text) {
        return new Yaml().load(text);
    }

    private static String head(String name, String owner, String lore) {
        // Builds the expected line for a dropped item with this display name, skull owner and
        // lore. The two section codes are the ones ChatColor gives for UNDERLINE and BLUE.
        return "Drop: \u00A7n\u00A79" + name + ", owner " + owner + ", lore [" + lore + "], amount 1";
    }

    @Test
    void enableWritesTheConfigAndRegistersBothListeners() throws Exception {
        start(null);
        assertTrue(configFile().isFile());

        // A right-click on a sign whose first line is "Sell Heads", with nothing in hand.
        run("join Alice", "click Alice Sell Heads");
        assertEquals(yaml(NEW_PLAYER), stats("Alice"));
        // SellSign's handler sets the sidebar on every right-click.
        assertEquals("Alice", run("board Alice").get(0));
    }

    @Test
    void joinGivesStartingStatsAndKeepsStoredOnes() throws Exception {
        start("Bob: {level: 3, xp: 50, requiredXp: 800, kills: 2, deaths: 1, bounty: 2001}");
        run("join Alice", "join Bob");
        assertEquals(yaml(NEW_PLAYER), stats("Alice"));
        assertEquals(yaml("{level: 3, xp: 50, requiredXp: 800, kills: 2, deaths: 1, bounty: 2001}"), stats("Bob"));

        // A bounty of 0 is replaced on join by kills * 1000 + deaths * 0.5, rounded: 0.5 becomes 1.
        run("kill Alice", "join Alice");
        assertEquals(yaml("{level: 1, xp: 1, requiredXp: 200, kills: 0, deaths: 1, bounty: 1}"), stats("Alice"));
    }

    @Test
    void levelUpNeedsMoreXpThanRequiredAndShowsTheSidebar() throws Exception {
        // Alice has 250 xp, more than the 200 required, so she can level up; Bob has exactly 200,
        // which is not more. The missing kills, deaths and bounty are filled with 0 on join, as
        // the later stats show.
        start("Alice: {level: 4, xp: 250, requiredXp: 200}\nBob: {level: 4, xp: 200, requiredXp: 200}");
        run("join Alice", "join Bob");

        assertEquals(Arrays.asList("[Alice] \u00A7aYou leveled up! You are now level 5"), run("Alice /levelup"));
        // 250 - 200 = 50 xp carries over, and requiredXp doubles from 200 to 400.
        assertEquals(yaml("{level: 5, xp: 50, requiredXp: 400, kills: 0, deaths: 0, bounty: 0}"), stats("Alice"));
        assertEquals(Arrays.asList("Alice", "  \u00A7aRequired EXP: 400", "  \u00A7aEXP: 50", "  \u00A7aLevel: 5",
                "  \u00A7aKills: 0", "  \u00A7aDeaths: 0", "  \u00A7aBounty: 0"), run("board Alice"));

        assertEquals(Arrays.asList("[Bob] \u00A7cYou do not have enough EXP to level up!"), run("Bob /levelup"));
        assertEquals(yaml("{level: 4, xp: 200, requiredXp: 200, kills: 0, deaths: 0, bounty: 0}"), stats("Bob"));
    }

    @Test
    void statCommandsAnswerTheStoredValues() throws Exception {
        start("Alice: {level: 2, xp: 7, requiredXp: 400, kills: 3, deaths: 1, bounty: 3001}");
        run("join Alice");
        assertEquals(Arrays.asList("[Alice] \u00A7aYou have 7/400EXP."), run("Alice /xp"));
        assertEquals(Arrays.asList("[Alice] \u00A7aYou are level 2."), run("Alice /level"));
        assertEquals(Arrays.asList("[Alice] \u00A7aYou have 3 kills."), run("Alice /kills"));
        assertEquals(Arrays.asList("[Alice] \u00A7aYou have 1 deaths."), run("Alice /deaths"));
        assertEquals(Arrays.asList("[Alice] \u00A7aYou have $3001 of bounty."), run("Alice /bounty"));
    }

    @Test
    void playerDeathCountsAndDropsTheVictimsHead() throws Exception {
        start("Alice: {level: 1, xp: 1, requiredXp: 200, kills: 0, deaths: 1, bounty: 1}\n"
                + "Bob: {level: 3, xp: 50, requiredXp: 800, kills: 2, deaths: 1, bounty: 2001}");
        run("join Alice", "join Bob");

        // The head's sell price is Bob's bounty, 2001. Alice's inventory is empty, so the head
        // goes to the first free slot, 0.
        assertEquals(Arrays.asList(head("Bob's Head", "Bob", "\u00A75Sell price: 2001"), "Alice picks it up into slot 0"),
                run("kill Bob by Alice"));
        assertEquals(yaml("{level: 3, xp: 50, requiredXp: 800, kills: 2, deaths: 2, bounty: 2001}"), stats("Bob"));
        // kills 1 and deaths 1: 1000.5, rounded half up.
        assertEquals(yaml("{level: 1, xp: 1, requiredXp: 200, kills: 1, deaths: 1, bounty: 1001}"), stats("Alice"));

        // With no killer the head still drops but nobody picks it up; Bob's deaths rise to 3 while
        // Alice's kills stay at 1.
        assertEquals(Arrays.asList(head("Bob's Head", "Bob", "\u00A75Sell price: 2001")), run("kill Bob"));
        assertEquals(yaml("{level: 3, xp: 50, requiredXp: 800, kills: 2, deaths: 3, bounty: 2001}"), stats("Bob"));
        assertEquals(1, ((Map<?, ?>) stats("Alice")).get("kills"));
    }

    @Test
    void mobDeathsDropTheirHeads() throws Exception {
        start(null);
        assertEquals(Arrays.asList(head("Cow Head", "MHF_Cow", "\u00A75Required level: 5, \u00A75Sell price: $9")),
                run("kill COW"));
        assertEquals(Arrays.asList(head("Spider Head", "MHF_Spider", "\u00A75Required level: 11, \u00A75Sell price: $21")),
                run("kill CAVE_SPIDER"));
        // This single line yields two drops, so two lines are printed.
        assertEquals(Arrays.asList(head("Skeleton Head", "MHF_Skeleton", "\u00A75Required level: 15, \u00A75Sell price: $27"),
                head("Wither Skeleton Head", "MHF_WSkeleton", "\u00A75Required level: 1, \u00A75Sell price: $1")),
                run("kill SKELETON WITHER"));
        // Without WITHER only one line is printed.
        assertEquals(1, run("kill SKELETON").size());
    }

    @Test
    void sellingAMobHeadNeedsTheLevelAndASellSign() throws Exception {
        start(null);
        // The two pig heads are similar, so pickUp stacks them in slot 0, the held slot; the cow
        // head goes to slot 1.
        run("join Alice", "kill PIG by Alice", "kill PIG by Alice", "kill COW by Alice");

        // Selling one pig head pays $1 through a console eco command and adds 1 xp, taking xp from
        // 1 to 2.
        assertEquals(Arrays.asList("[console] eco give Alice 1", "[Alice] \u00A7aYou sold a pig head for $1 and gained 1 exp."),
                run("click Alice Sell Heads"));
        // The stack of 2 drops to 1.
        assertEquals(1, server.player("Alice").getItemInHand().getAmount());
        assertEquals(2, ((Map<?, ?>) stats("Alice")).get("xp"));
        // Any other first line sells nothing; colour codes and case do not matter.
        assertEquals(Arrays.asList(""), run("click Alice Welcome"));
        assertEquals(Arrays.asList("[console] eco give Alice 1", "[Alice] \u00A7aYou sold a pig head for $1 and gained 1 exp."),
                run("click Alice \u00A71sell heads"));
        // Selling the last item clears the held slot, so the hand is empty.
        assertNull(server.player("Alice").getItemInHand());
        assertEquals(3, ((Map<?, ?>) stats("Alice")).get("xp"));

        // The cow head, in slot 1, needs level 5.
        assertEquals(Arrays.asList(""), run("hold Alice 1", "click Alice Sell Heads"));
        assertEquals(1, server.player("Alice").getItemInHand().getAmount());
    }

    @Test
    void sellingAPlayerHeadPaysItsOwnersBounty() throws Exception {
        start("Bob: {level: 3, xp: 50, requiredXp: 800, kills: 2, deaths: 1, bounty: 2001}");
        // Both kills drop identical heads, which stack into one stack of 2 in Alice's slot 0.
        run("join Alice", "join Bob", "kill Bob by Alice", "kill Bob by Alice");
        assertEquals(Arrays.asList("[console] eco give Alice 2001", "[Alice] \u00A7aYou sold a player head for $2001."),
                run("click Alice Sell Heads"));
        // Bob's bounty is reset to 0 once his head is sold.
        assertEquals(0, ((Map<?, ?>) stats("Bob")).get("bounty"));
        // The bounty is paid once: a second copy of the head, now worth nothing, is kept.
        assertEquals(Arrays.asList(""), run("click Alice Sell Heads"));
        // Only the first sale took an item: 2 - 1 = 1.
        assertEquals(1, server.player("Alice").getItemInHand().getAmount());
    }

    @Test
    void statsAreReadBackAfterARestart() throws Exception {
        start(null);
        run("join Alice", "join Bob", "kill Bob by Alice");
        server.stop();

        // The new server reads the config file the first one left in the same folder.
        start(null);
        run("join Alice");
        assertEquals(Arrays.asList("[Alice] \u00A7aYou have 1 kills."), run("Alice /kills"));
    }

    @Test
    void sellSignInstanceIsTheRegisteredListener() throws Exception {
        start(null);
        // The instance is set when the plugin enables.
        SellSign first = SellSign.getInstance();
        assertNotNull(first);
        // A second start enables a new plugin, which replaces the instance.
        start(null);
        assertNotSame(first, SellSign.getInstance());
    }
}
