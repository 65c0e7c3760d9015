// Stand-in for a Bukkit server (see README): the host's part that HeadHunt needs, and no more.
package standin.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Skeleton.SkeletonType;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads the plugin that plugin.yml on the classpath names, and plays the world from lines of text: one action a
 * line, as USAGE lists.
 */
public class StandInServer implements Server {
    public static final String USAGE = "Lines: join <player> | <player> /<command> [args] | kill <ENTITY_TYPE> [WITHER]"
            + " [by <player>] | kill <player> [by <player>] | hold <player> <slot> | click <player> <first line of the"
            + " sign> | board <player> | stop";

    private final File folder;
    private final PrintStream out;
    private final StandInPluginManager pluginManager;
    private final Map<String, StandInPlayer> players = new HashMap<>();
    private final ConsoleCommandSender console = new ConsoleCommandSender() {
        public void sendMessage(String message) {
            out.println("[console] " + message);
        }

        public String getName() {
            return "CONSOLE";
        }
    };
    private Map<String, Object> description;
    private JavaPlugin plugin;

    /** A server whose plugins keep their data under folder/plugins/, printing all it shows to out. */
    public StandInServer(File folder, PrintStream out) {
        this.folder = folder;
        this.out = out;
        this.pluginManager = new StandInPluginManager(out);
    }

    /** Starts in the folder given, else the working folder, and reads lines from standard input until stop. */
    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        StandInServer server = new StandInServer(new File(args.length > 0 ? args[0] : "."), out);
        server.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            server.handle(line);
        }
        server.stop();
    }

    /** Creates the plugin's main class, gives it its data folder plugins/<name>/ and enables it. */
    public void start() throws IOException, ReflectiveOperationException {
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        Bukkit.setServer(this);
        plugin = Class.forName((String) description.get("main")).asSubclass(JavaPlugin.class).getDeclaredConstructor()
                .newInstance();
        plugin.init(new File(new File(folder, "plugins"), (String) description.get("name")));
        plugin.onEnable();
        out.println("Enabled " + description.get("name"));
    }

    public void stop() {
        plugin.onDisable();
        out.println("Disabled " + description.get("name"));
    }

    /** Runs one line; an error is printed, and the server goes on. */
    public void handle(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            if (words.length == 2 && words[0].equals("join")) {
                join(words[1]);
            } else if (words.length >= 2 && words[1].startsWith("/")) {
                command(player(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
            } else if (words.length >= 2 && words[0].equals("kill")) {
                kill(words);
            } else if (words.length == 3 && words[0].equals("hold")) {
                player(words[1]).getInventory().setHeldItemSlot(Integer.parseInt(words[2]));
            } else if (words.length >= 3 && words[0].equals("click")) {
                String firstLine = String.join(" ", Arrays.copyOfRange(words, 2, words.length));
                pluginManager.callEvent(new PlayerInteractEvent(player(words[1]), Action.RIGHT_CLICK_BLOCK, sign(firstLine)));
            } else if (words.length == 2 && words[0].equals("board")) {
                player(words[1]).getScoreboard().printSidebar(out);
            } else {
                out.println(USAGE);
            }
        } catch (RuntimeException e) {
            out.println("Error: " + e);
        }
    }

    /** The player of that name who has joined. */
    public StandInPlayer player(String name) {
        if (!players.containsKey(name)) {
            throw new IllegalArgumentException(name + " has not joined");
        }
        return players.get(name);
    }

    private void join(String name) {
        StandInPlayer player = players.computeIfAbsent(name, joined -> new StandInPlayer(joined, out));
        out.println(name + " joined the game");
        pluginManager.callEvent(new PlayerJoinEvent(player));
    }

    /**
     * Hands "/name args" to the plugin when plugin.yml declares the command; when onCommand returns false, sends the
     * usage, which for a command declared without a "usage" entry (as all of HeadHunt's are) is "/" + its name.
     */
    private void command(StandInPlayer player, String label, String[] args) {
        Map<?, ?> commands = (Map<?, ?>) description.get("commands");
        String name = label.toLowerCase();
        if (commands == null || !commands.containsKey(name)) {
            player.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        if (!plugin.onCommand(player, new Command(name) { }, label, args)) {
            player.sendMessage("/" + name);
        }
    }

    /** kill <ENTITY_TYPE> [WITHER] [by <player>], or kill <player> [by <player>]. */
    private void kill(String[] words) {
        int by = Arrays.asList(words).indexOf("by");
        StandInPlayer killer = by < 0 ? null : player(words[by + 1]);
        StandInLivingEntity victim = players.containsKey(words[1]) ? players.get(words[1])
                : new StandInMob(EntityType.valueOf(words[1].toUpperCase()),
                        words.length > 2 && words[2].equalsIgnoreCase("WITHER") ? SkeletonType.WITHER : SkeletonType.NORMAL, out);
        victim.setKiller(killer);
        EntityDeathEvent event = new EntityDeathEvent(victim, new ArrayList<ItemStack>());
        pluginManager.callEvent(event);
        for (ItemStack drop : event.getDrops()) {
            SkullMeta meta = (SkullMeta) drop.getItemMeta();
            out.println("Drop: " + meta.getDisplayName() + ", owner " + meta.getOwner() + ", lore " + meta.getLore()
                    + ", amount " + drop.getAmount());
            if (killer != null) {
                int slot = killer.getInventory().pickUp(drop);
                out.println(slot < 0 ? "It stays on the ground" : killer.getName() + " picks it up into slot " + slot);
            }
        }
    }

    /** A wall sign whose first line is given and whose other lines are empty. */
    private static Block sign(String firstLine) {
        class WallSign implements Block, Sign {
            public Material getType() {
                return Material.WALL_SIGN;
            }

            public BlockState getState() {
                return this;
            }

            public String getLine(int index) {
                return index == 0 ? firstLine : "";
            }
        }
        return new WallSign();
    }

    public StandInPluginManager getPluginManager() {
        return pluginManager;
    }

    public ScoreboardManager getScoreboardManager() {
        return StandInScoreboard::new;
    }

    /** The economy plugin that would run a console command such as "eco give" is not part of this project: the line is shown. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        out.println("[console] " + commandLine);
        return true;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }
}
