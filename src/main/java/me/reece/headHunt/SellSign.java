/*
 * Pays players for named mob heads, and for player heads with a bounty, when they right-click a
 * sign whose first line reads "Sell Heads". On every block right-click it also shows their stored
 * EXP, Required EXP and Level on a fresh sidebar scoreboard. A single listener method does the
 * work in order: it rebuilds the scoreboard from the plugin config, checks that the block is a
 * sign and the held item a skull, then runs one independent check per head display name, at most
 * one of which can match a given skull. A matching mob branch pays through the console "eco give"
 * command, raises the player's stored xp, saves the config and takes one head from the held stack;
 * the player-head branch pays the owner's stored bounty and sets it to zero. All shared state
 * lives in the config reached through Main.getInstance(), under keys prefixed with player names.
 */
package me.reece.headHunt;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;

/**
 * A Bukkit listener, so onSignClick runs only once an instance is registered with the plugin
 * manager; building an instance also records it as the shared instance.
 */
public class SellSign implements Listener {

    /**
     * Holds the most recently constructed SellSign; it is null until the constructor has run at
     * least once.
     */
    private static SellSign instance;

    /**
     * Each construction overwrites the static field, so building a second listener silently
     * replaces the first as the one getInstance returns.
     */
    public SellSign() {
        instance = this;
    }

    /**
     * Returns null if no SellSign has been constructed yet, and otherwise the last one built.
     */
    public static SellSign getInstance() {
        return instance;
    }

    /**
     * With no priority or ignoreCancelled set, Bukkit calls this at normal priority for every
     * player interaction, including ones another listener has already cancelled.
     */
    @EventHandler

    public void onSignClick(PlayerInteractEvent e) {

        // Left clicks, physical actions and clicks on air end here, before any scoreboard is built
        // or any config value is read.
        if (e.getAction() != Action.RIGHT_CLICK_BLOCK) {
            return;
        }

        Player p = e.getPlayer();

        // A brand-new board is made on every block right-click, sign or not. Because each board is
        // new, registering the "HeadHunt" team and the "level" objective never meets an existing
        // name, which would make those register calls throw.
        ScoreboardManager manager = Bukkit.getScoreboardManager();
        Scoreboard board = manager.getNewScoreboard();
        Team team = board.registerNewTeam("HeadHunt");

        // Only this player's view changes; other players keep whatever board they had before.
        p.setScoreboard(board);

        // The "dummy" criterion means these scores change only when this code sets them, never
        // from game statistics.
        Objective objective = board.registerNewObjective("level", "dummy");
        objective.setDisplaySlot(DisplaySlot.SIDEBAR);
        // The sidebar title is the clicking player's own name.
        objective.setDisplayName(p.getName());

        // Each sidebar line is keyed by its green label text, and the number beside it is the
        // stored config value; a player with no entry under their name reads 0 on every line,
        // because getInt returns 0 for a missing key.
        Score xp = objective.getScore(ChatColor.GREEN + "EXP: ");
        xp.setScore(Main.getInstance().getConfig().getInt(p.getName() + ".xp"));

        // Required EXP is only displayed here; nothing in this listener compares xp with it or
        // writes it.
        Score requiredXp = objective.getScore(ChatColor.GREEN + "Required EXP: ");
        requiredXp.setScore(Main.getInstance().getConfig().getInt(p.getName() + ".requiredXp"));

        // This is the same config value that gates every mob sale below. It is read once here, so
        // the sidebar shows the level from the start of the click.
        Score levell = objective.getScore(ChatColor.GREEN + "Level: ");
        levell.setScore(Main.getInstance().getConfig().getInt(p.getName() + ".level"));


        // The player becomes the only entry of the team on this new board; the board and team are
        // both discarded when the next right-click builds a replacement.
        team.addEntry(p.getName());

        Block b = e.getClickedBlock();

        // Both sign materials pass, standing posts and wall signs; any other clicked block skips
        // the selling logic, and the scoreboard set up above stays in place.
        if (b.getType() == Material.SIGN_POST || b.getType() == Material.WALL_SIGN) {

            // An empty hand gives null or air, and the null test plus the SKULL_ITEM type test
            // below keep both out of the branches.
            ItemStack item = p.getInventory().getItemInHand();
            // The cast relies on the material check just above, which has already limited b to the
            // two sign block types.
            Sign sign = (Sign) b.getState();

            // Chicken Head Bounty Sell Sign
            if (item != null && item.getType() == Material.SKULL_ITEM) {
                // The display name must match exactly, colour codes included: underline first,
                // then blue, then the text, so a skull renamed with plain text or with the codes
                // in another order does not match. The sign's first line is compared with colours
                // stripped and case ignored, so "sell heads" in any colour also qualifies.
                if (item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Chicken Head") && ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("Sell Heads")) {

                    // Chicken head will be $13 for level 7 chic hunter.
                    int price = 13;
                    // The test below is ">=", so a stored level of 7 or more passes. At level 6
                    // nothing happens and no message is sent. A player with no level key reads 0
                    // and cannot sell any mob head, since the lowest requirement in this method is
                    // 1.
                    int level = 7;

                    if (Main.getInstance().getConfig().getInt(p.getName() + ".level") >= level) {

                        // The held stack is fetched again so its amount can be lowered after
                        // payment; it is the same hand slot already checked above.
                        ItemStack stack = p.getItemInHand();

                        // The console runs the payment command, so the player needs no permission
                        // for eco. How the money moves depends on whichever plugin handles that
                        // command, and the boolean result of dispatchCommand is not checked.
                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + p.getName() + " " + price);
                        p.sendMessage(ChatColor.GREEN + "You sold a chicken head for $" + price + " and gained " + price + " exp.");

                        int value = Main.getInstance().getConfig().getInt(p.getName() + ".xp");
                        // The stored xp grows by the level requirement: a player holding 40 xp who
                        // sells one chicken head is saved with 40 + 7 = 47.
                        value = value + level;

                        Main.getInstance().getConfig().set(p.getName() + ".xp", value);

                        // The whole config is written to disk on every sale, so the new xp is kept
                        // even if the server stops before the next save elsewhere.
                        Main.getInstance().saveConfig();

                        // With 3 heads in hand the stack drops to 2; with exactly 1, the held slot
                        // is cleared instead of setting the amount to 0.
                        if (stack.getAmount() > 1) {
                            stack.setAmount(stack.getAmount() - 1);
                        } else {
                            p.getInventory().clear(p.getInventory().getHeldItemSlot());
                        }

                    }

                }

                // Player head sell sign

                if (item.hasItemMeta() && item.getItemMeta().hasDisplayName() && !item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Chicken Head") && !item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Cow Head") && !item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Pig Head") && !item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Zombie Head") && !item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Skeleton Head") && !item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Spider Head") && !item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Silverfish Head") && !item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Creeper Head") && !item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Enderman Head") && !item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Ghast Head") && !item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Blaze Head") && !item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Bat Head") && !item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Endermite Head") && !item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Guardian Head") && !item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Iron Golem Head") && !item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Magma Cube Head") && !item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Mooshroom Head") && !item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Ocelot Head") && !item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Wolf Head") && !item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Zombie Pigman Head") && !item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Sheep Head") && !item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Rabbit Head") && !item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Slime Head") && !item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Villager Head") && !item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Witch Head") && !item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Squid Head") && !item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Wither Skeleton Head") && !item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Horse Head") && ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("Sell Heads")) {

                    // This branch takes any skull whose display name is none of the 28 mob head
                    // names listed in the condition, on a "Sell Heads" sign. The SkullMeta cast
                    // holds because the enclosing check required a SKULL_ITEM, and the skull's
                    // owner name becomes the prefix of the bounty key read next.
                    String owner = ((SkullMeta) item.getItemMeta()).getOwner();
                    // getInt already yields a whole number, so the rounding leaves it as it is; an
                    // owner with no bounty key reads 0, and a zero or negative bounty fails the
                    // test below.
                    long price = Math.round(Main.getInstance().getConfig().getInt(owner + ".bounty"));

                    // A bounty is paid once: selling clears it, and a head whose owner has no bounty is kept.
                    if (price > 0) {

                        // Unlike the mob heads, this sale has no level gate and leaves the
                        // seller's xp unchanged.
                        ItemStack stack = p.getItemInHand();

                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + p.getName() + " " + price);
                        p.sendMessage(ChatColor.GREEN + "You sold a player head for $" + price + ".");

                        // Writing 0 keeps the owner's bounty key in the config, so later reads
                        // find 0 rather than a missing key. For example, a bounty of 250 pays 250
                        // once, and another head of the same owner then stays in hand.
                        Main.getInstance().getConfig().set(owner + ".bounty", 0);

                        Main.getInstance().saveConfig();

                        if (stack.getAmount() > 1) {
                            stack.setAmount(stack.getAmount() - 1);
                        } else {
                            // The held slot is emptied only when this was the last head in the
                            // stack; otherwise one head is removed.
                            p.getInventory().clear(p.getInventory().getHeldItemSlot());
                        }
                    }
                }

                // Cow Head Bounty Sell Sign
                if (item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Cow Head") && ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("Sell Heads")) {

                    // Cow head will be $9 for level 5 cow hunter.
                    int price = 9;
                    // The level gate is independent of the other mobs. For example, a level 12
                    // player may sell cows (5), chickens (7) and pigs (1) here, but not zombies,
                    // which need 13.
                    int level = 5;

                    if (Main.getInstance().getConfig().getInt(p.getName() + ".level") >= level) {

                        ItemStack stack = p.getItemInHand();

                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + p.getName() + " " + price);
                        p.sendMessage(ChatColor.GREEN + "You sold a cow head for $" + price + " and gained " + price + " exp.");

                        int value = Main.getInstance().getConfig().getInt(p.getName() + ".xp");
                        // The xp is re-read from the config rather than taken from the sidebar
                        // score built above, so the config stays the only store: 20 xp becomes 20
                        // + 5 = 25.
                        value = value + level;

                        Main.getInstance().getConfig().set(p.getName() + ".xp", value);

                        Main.getInstance().saveConfig();

                        if (stack.getAmount() > 1) {
                            stack.setAmount(stack.getAmount() - 1);
                        } else {
                            // Clearing the held slot removes the stack whatever it holds; it is
                            // reached only when exactly one head was held.
                            p.getInventory().clear(p.getInventory().getHeldItemSlot());
                        }

                    }

                }

                // Pig Head Bounty Sell Sign
                if (item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Pig Head") && ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("Sell Heads")) {

                    // Pig head will be $1 for level 1 pig hunter.
                    int price = 1;
                    // Level 1 is the lowest gate in this method, shared only with bats, so any
                    // stored level of 1 or more can sell pig heads; the 0 read for a player with
                    // no level key still fails.
                    int level = 1;


                    if (Main.getInstance().getConfig().getInt(p.getName() + ".level") >= level) {

                        ItemStack stack = p.getItemInHand();

                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + p.getName() + " " + price);
                        p.sendMessage(ChatColor.GREEN + "You sold a pig head for $" + price + " and gained " + price + " exp.");

                        int value = Main.getInstance().getConfig().getInt(p.getName() + ".xp");
                        // Each pig head adds just 1 xp, the smallest gain of any head: 99 becomes
                        // 100.
                        value = value + level;

                        Main.getInstance().getConfig().set(p.getName() + ".xp", value);

                        Main.getInstance().saveConfig();

                        if (stack.getAmount() > 1) {
                            stack.setAmount(stack.getAmount() - 1);
                        } else {
                            p.getInventory().clear(p.getInventory().getHeldItemSlot());
                        }

                    }

                }

                // Horse Head Bounty Sell Sign
                if (item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Horse Head") && ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("Sell Heads")) {

                    // Horse head will be $11 for level 6 horse hunter.
                    int price = 11;
                    // Horse Head is the last name in the player-head exclusion list, so a horse
                    // head never falls into the player-head branch as well; a level 5 player is
                    // refused here without a message.
                    int level = 6;


                    if (Main.getInstance().getConfig().getInt(p.getName() + ".level") >= level) {

                        ItemStack stack = p.getItemInHand();

                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + p.getName() + " " + price);
                        p.sendMessage(ChatColor.GREEN + "You sold a horse head for $" + price + " and gained " + price + " exp.");

                        int value = Main.getInstance().getConfig().getInt(p.getName() + ".xp");
                        // Each horse head adds 6 xp, so five sales starting from 0 leave the
                        // stored xp at 30.
                        value = value + level;

                        Main.getInstance().getConfig().set(p.getName() + ".xp", value);

                        Main.getInstance().saveConfig();

                        if (stack.getAmount() > 1) {
                            stack.setAmount(stack.getAmount() - 1);
                        } else {
                            p.getInventory().clear(p.getInventory().getHeldItemSlot());
                        }

                    }

                }


                // Zombie Head Bounty Sell Sign
                if (item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Zombie Head") && ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("Sell Heads")) {

                    // Zombie head will be $25 for level 13 zombie hunter.
                    int price = 25;
                    // Zombie heads need level 13 and pay 25, while the xp gain is the 13 of the
                    // gate.
                    int level = 13;


                    if (Main.getInstance().getConfig().getInt(p.getName() + ".level") >= level) {

                        // The stack is fetched only after the level test passes, so a refused sale
                        // leaves the held heads untouched.
                        ItemStack stack = p.getItemInHand();

                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + p.getName() + " " + price);
                        p.sendMessage(ChatColor.GREEN + "You sold a zombie head for $" + price + " and gained " + price + " exp.");

                        int value = Main.getInstance().getConfig().getInt(p.getName() + ".xp");
                        value = value + level;

                        Main.getInstance().getConfig().set(p.getName() + ".xp", value);

                        Main.getInstance().saveConfig();

                        if (stack.getAmount() > 1) {
                            stack.setAmount(stack.getAmount() - 1);
                        } else {
                            p.getInventory().clear(p.getInventory().getHeldItemSlot());
                        }

                    }

                }

                // Skeleton Head Bounty Sell Sign
                if (item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Skeleton Head") && ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("Sell Heads")) {

                    // Skeleton head will be $15 for level 27 skeleton hunter.
                    int price = 15;
                    // Skeleton has the highest gate in this method, 27, yet pays 15, below the 21
                    // paid for spiders at level 11; price and level are separate constants in each
                    // branch.
                    int level = 27;


                    if (Main.getInstance().getConfig().getInt(p.getName() + ".level") >= level) {

                        ItemStack stack = p.getItemInHand();

                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + p.getName() + " " + price);
                        p.sendMessage(ChatColor.GREEN + "You sold a skeleton head for $" + price + " and gained " + price + " exp.");

                        int value = Main.getInstance().getConfig().getInt(p.getName() + ".xp");
                        // Each skeleton head adds 27 xp, the largest gain of any head, because the
                        // gain equals the gate.
                        value = value + level;

                        Main.getInstance().getConfig().set(p.getName() + ".xp", value);

                        Main.getInstance().saveConfig();

                        if (stack.getAmount() > 1) {
                            stack.setAmount(stack.getAmount() - 1);
                        } else {
                            p.getInventory().clear(p.getInventory().getHeldItemSlot());
                        }

                    }

                }

                // Spider Head Bounty Sell Sign
                if (item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Spider Head") && ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("Sell Heads")) {

                    // Spider head will be $21 for level 11 spider hunter.
                    int price = 21;
                    // Because the test is ">=", a player at exactly level 11 sells spider heads
                    // while one at level 10 does not.
                    int level = 11;


                    if (Main.getInstance().getConfig().getInt(p.getName() + ".level") >= level) {

                        ItemStack stack = p.getItemInHand();

                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + p.getName() + " " + price);
                        p.sendMessage(ChatColor.GREEN + "You sold a spider head for $" + price + " and gained " + price + " exp.");

                        int value = Main.getInstance().getConfig().getInt(p.getName() + ".xp");
                        // Spider sales add 11 xp each: a stored 89 becomes 100.
                        value = value + level;

                        Main.getInstance().getConfig().set(p.getName() + ".xp", value);

                        Main.getInstance().saveConfig();

                        if (stack.getAmount() > 1) {
                            stack.setAmount(stack.getAmount() - 1);
                        } else {
                            p.getInventory().clear(p.getInventory().getHeldItemSlot());
                        }

                    }

                }

                // Silverfish Head Bounty Sell Sign
                if (item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Silverfish Head") && ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("Sell Heads")) {

                    // Silverfish head will be $15 for level 8 silverfish hunter.
                    int price = 15;
                    // Silverfish heads pay the same 15 as skeleton heads but need only level 8.
                    int level = 8;

                    if (Main.getInstance().getConfig().getInt(p.getName() + ".level") >= level) {

                        ItemStack stack = p.getItemInHand();

                        // The message below reports the price as both the money and the exp
                        // gained, while the config update adds the level value, 8 here.
                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + p.getName() + " " + price);
                        p.sendMessage(ChatColor.GREEN + "You sold a silverfish head for $" + price + " and gained " + price + " exp.");

                        int value = Main.getInstance().getConfig().getInt(p.getName() + ".xp");
                        value = value + level;

                        Main.getInstance().getConfig().set(p.getName() + ".xp", value);

                        Main.getInstance().saveConfig();

                        if (stack.getAmount() > 1) {
                            stack.setAmount(stack.getAmount() - 1);
                        } else {
                            p.getInventory().clear(p.getInventory().getHeldItemSlot());
                        }

                    }

                }

                // Creeper Head Bounty Sell Sign
                if (item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Creeper Head") && ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("Sell Heads")) {

                    // Creeper head will be $39 for level 21 creeper hunter.
                    int price = 39;
                    // Creeper heads need level 21 and pay 39; a level 20 player keeps the head and
                    // hears nothing.
                    int level = 21;


                    if (Main.getInstance().getConfig().getInt(p.getName() + ".level") >= level) {

                        ItemStack stack = p.getItemInHand();

                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + p.getName() + " " + price);
                        p.sendMessage(ChatColor.GREEN + "You sold a creeper head for $" + price + " and gained " + price + " exp.");

                        int value = Main.getInstance().getConfig().getInt(p.getName() + ".xp");
                        // A creeper sale adds 21 xp, so 100 becomes 121.
                        value = value + level;

                        Main.getInstance().getConfig().set(p.getName() + ".xp", value);

                        Main.getInstance().saveConfig();

                        if (stack.getAmount() > 1) {
                            stack.setAmount(stack.getAmount() - 1);
                        } else {
                            p.getInventory().clear(p.getInventory().getHeldItemSlot());
                        }

                    }

                }

                // Enderman Head Bounty Sell Sign
                if (item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Enderman Head") && ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("Sell Heads")) {

                    // Enderman head will be $41 for level 22 enderman hunter.
                    int price = 41;
                    // Enderman heads need level 22 and pay 41.
                    int level = 22;


                    if (Main.getInstance().getConfig().getInt(p.getName() + ".level") >= level) {

                        ItemStack stack = p.getItemInHand();

                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + p.getName() + " " + price);
                        p.sendMessage(ChatColor.GREEN + "You sold an enderman head for $" + price + " and gained " + price + " exp.");

                        int value = Main.getInstance().getConfig().getInt(p.getName() + ".xp");
                        // 22 xp per sale: three enderman heads from 0 give 66.
                        value = value + level;

                        Main.getInstance().getConfig().set(p.getName() + ".xp", value);

                        Main.getInstance().saveConfig();

                        if (stack.getAmount() > 1) {
                            stack.setAmount(stack.getAmount() - 1);
                        } else {
                            p.getInventory().clear(p.getInventory().getHeldItemSlot());
                        }

                    }

                }

                // Ghast Head Bounty Sell Sign
                if (item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Ghast Head") && ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("Sell Heads")) {

                    // Ghast head will be $45 for level 24 ghast hunter.
                    int price = 45;
                    // Ghast heads need level 24 and pay 45, the second-highest price after iron
                    // golems.
                    int level = 24;


                    if (Main.getInstance().getConfig().getInt(p.getName() + ".level") >= level) {

                        ItemStack stack = p.getItemInHand();

                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + p.getName() + " " + price);
                        p.sendMessage(ChatColor.GREEN + "You sold a ghast head for $" + price + " and gained " + price + " exp.");

                        int value = Main.getInstance().getConfig().getInt(p.getName() + ".xp");
                        // Each ghast head adds 24 xp to the stored value before the config is
                        // saved.
                        value = value + level;

                        Main.getInstance().getConfig().set(p.getName() + ".xp", value);

                        Main.getInstance().saveConfig();

                        if (stack.getAmount() > 1) {
                            stack.setAmount(stack.getAmount() - 1);
                        } else {
                            p.getInventory().clear(p.getInventory().getHeldItemSlot());
                        }

                    }

                }

                // Blaze Head Bounty Sell Sign
                if (item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Blaze Head") && ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("Sell Heads")) {

                    // Blaze head will be $43 for level 23 blaze hunter.
                    int price = 43;
                    // Blaze has the same level 23 and price 43 as the zombie pigman and wither
                    // skeleton branches, but each branch holds its own constants, so changing one
                    // leaves the others as they are.
                    int level = 23;

                    if (Main.getInstance().getConfig().getInt(p.getName() + ".level") >= level) {

                        ItemStack stack = p.getItemInHand();

                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + p.getName() + " " + price);
                        p.sendMessage(ChatColor.GREEN + "You sold a blaze head for $" + price + " and gained " + price + " exp.");

                        int value = Main.getInstance().getConfig().getInt(p.getName() + ".xp");
                        value = value + level;

                        Main.getInstance().getConfig().set(p.getName() + ".xp", value);

                        Main.getInstance().saveConfig();

                        if (stack.getAmount() > 1) {
                            stack.setAmount(stack.getAmount() - 1);
                        } else {
                            p.getInventory().clear(p.getInventory().getHeldItemSlot());
                        }

                    }

                }

                // Bat Head Bounty Sell Sign
                if (item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Bat Head") && ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("Sell Heads")) {

                    // Bat head will be $2 for level 1 bat hunter.
                    int price = 2;
                    // Bats share the level 1 gate with pigs but pay 2, so a level 1 player earns 2
                    // per bat head and 1 per pig head, and 1 xp for either.
                    int level = 1;


                    if (Main.getInstance().getConfig().getInt(p.getName() + ".level") >= level) {

                        ItemStack stack = p.getItemInHand();

                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + p.getName() + " " + price);
                        p.sendMessage(ChatColor.GREEN + "You sold a bat head for $" + price + " and gained " + price + " exp.");

                        int value = Main.getInstance().getConfig().getInt(p.getName() + ".xp");
                        value = value + level;

                        Main.getInstance().getConfig().set(p.getName() + ".xp", value);

                        Main.getInstance().saveConfig();

                        if (stack.getAmount() > 1) {
                            stack.setAmount(stack.getAmount() - 1);
                        } else {
                            p.getInventory().clear(p.getInventory().getHeldItemSlot());
                        }

                    }

                }

                // Endermite Head Bounty Sell Sign
                if (item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Endermite Head") && ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("Sell Heads")) {

                    // Endermite head will be $19 for level 10 endermite hunter.
                    int price = 19;
                    // Endermite heads need level 10 and pay 19.
                    int level = 10;


                    if (Main.getInstance().getConfig().getInt(p.getName() + ".level") >= level) {

                        ItemStack stack = p.getItemInHand();

                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + p.getName() + " " + price);
                        p.sendMessage(ChatColor.GREEN + "You sold a endermite head for $" + price + " and gained " + price + " exp.");

                        int value = Main.getInstance().getConfig().getInt(p.getName() + ".xp");
                        // Each endermite head adds 10 xp: 50 becomes 60.
                        value = value + level;

                        Main.getInstance().getConfig().set(p.getName() + ".xp", value);

                        Main.getInstance().saveConfig();

                        if (stack.getAmount() > 1) {
                            stack.setAmount(stack.getAmount() - 1);
                        } else {
                            p.getInventory().clear(p.getInventory().getHeldItemSlot());
                        }

                    }

                }

                // Guardian Head Bounty Sell Sign
                if (item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Guardian Head") && ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("Sell Heads")) {

                    // Guardian head will be $27 for level 15 guardian hunter.
                    int price = 27;
                    // Guardian heads need level 15 and pay 27.
                    int level = 15;


                    if (Main.getInstance().getConfig().getInt(p.getName() + ".level") >= level) {

                        ItemStack stack = p.getItemInHand();

                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + p.getName() + " " + price);
                        p.sendMessage(ChatColor.GREEN + "You sold a guardian head for $" + price + " and gained " + price + " exp.");

                        int value = Main.getInstance().getConfig().getInt(p.getName() + ".xp");
                        // Each guardian sale adds 15 xp to the saved total.
                        value = value + level;

                        Main.getInstance().getConfig().set(p.getName() + ".xp", value);

                        Main.getInstance().saveConfig();

                        if (stack.getAmount() > 1) {
                            stack.setAmount(stack.getAmount() - 1);
                        } else {
                            p.getInventory().clear(p.getInventory().getHeldItemSlot());
                        }

                    }

                }

                // Iron Golem Head Bounty Sell Sign
                if (item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Iron Golem Head") && ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("Sell Heads")) {

                    // Iron Golem head will be $50 for level 25 iron golem hunter.
                    int price = 50;
                    // Iron golem heads pay 50, the most of any mob head, behind a level 25 gate.
                    int level = 25;


                    if (Main.getInstance().getConfig().getInt(p.getName() + ".level") >= level) {

                        ItemStack stack = p.getItemInHand();

                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + p.getName() + " " + price);
                        p.sendMessage(ChatColor.GREEN + "You sold a iron golem head for $" + price + " and gained " + price + " exp.");

                        int value = Main.getInstance().getConfig().getInt(p.getName() + ".xp");
                        // An iron golem sale adds 25 xp: 75 becomes 100.
                        value = value + level;

                        Main.getInstance().getConfig().set(p.getName() + ".xp", value);

                        Main.getInstance().saveConfig();

                        if (stack.getAmount() > 1) {
                            stack.setAmount(stack.getAmount() - 1);
                        } else {
                            p.getInventory().clear(p.getInventory().getHeldItemSlot());
                        }

                    }

                }

                // Magma Cube Head Bounty Sell Sign
                if (item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Magma Cube Head") && ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("Sell Heads")) {

                    // Magma Cube head will be $29 for level 16 magma cube hunter.
                    int price = 29;
                    // Magma cube heads need level 16 and pay 29.
                    int level = 16;


                    if (Main.getInstance().getConfig().getInt(p.getName() + ".level") >= level) {

                        ItemStack stack = p.getItemInHand();

                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + p.getName() + " " + price);
                        p.sendMessage(ChatColor.GREEN + "You sold a magma cube head for $" + price + " and gained " + price + " exp.");

                        int value = Main.getInstance().getConfig().getInt(p.getName() + ".xp");
                        // Each sale adds 16 xp, so two sales from 0 give 32.
                        value = value + level;

                        Main.getInstance().getConfig().set(p.getName() + ".xp", value);

                        Main.getInstance().saveConfig();

                        if (stack.getAmount() > 1) {
                            stack.setAmount(stack.getAmount() - 1);
                        } else {
                            p.getInventory().clear(p.getInventory().getHeldItemSlot());
                        }

                    }

                }

                // Mooshroom Head Bounty Sell Sign
                if (item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Mooshroom Head") && ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("Sell Heads")) {

                    // Mooshroom head will be $9 for level 5 mooshroom hunter.
                    int price = 9;
                    // Mooshroom uses the same level 5 and price 9 as the cow branch, but matches
                    // only the display name "Mooshroom Head"; its chat message calls it a mushroom
                    // cow.
                    int level = 5;


                    if (Main.getInstance().getConfig().getInt(p.getName() + ".level") >= level) {

                        ItemStack stack = p.getItemInHand();

                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + p.getName() + " " + price);
                        p.sendMessage(ChatColor.GREEN + "You sold a mushroom cow head for $" + price + " and gained " + price + " exp.");

                        int value = Main.getInstance().getConfig().getInt(p.getName() + ".xp");
                        value = value + level;

                        Main.getInstance().getConfig().set(p.getName() + ".xp", value);

                        Main.getInstance().saveConfig();

                        if (stack.getAmount() > 1) {
                            stack.setAmount(stack.getAmount() - 1);
                        } else {
                            p.getInventory().clear(p.getInventory().getHeldItemSlot());
                        }

                    }

                }

                // Ocelot Head Bounty Sell Sign
                if (item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Ocelot Head") && ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("Sell Heads")) {

                    // Ocelot head will be $3 for level 2 ocelot hunter.
                    int price = 3;
                    // Ocelot heads need level 2 and pay 3, the same values as the wolf branch.
                    int level = 2;


                    if (Main.getInstance().getConfig().getInt(p.getName() + ".level") >= level) {

                        ItemStack stack = p.getItemInHand();

                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + p.getName() + " " + price);
                        p.sendMessage(ChatColor.GREEN + "You sold a ocelot head for $" + price + " and gained " + price + " exp.");

                        int value = Main.getInstance().getConfig().getInt(p.getName() + ".xp");
                        // Each ocelot head adds 2 xp.
                        value = value + level;

                        Main.getInstance().getConfig().set(p.getName() + ".xp", value);

                        Main.getInstance().saveConfig();

                        if (stack.getAmount() > 1) {
                            stack.setAmount(stack.getAmount() - 1);
                        } else {
                            p.getInventory().clear(p.getInventory().getHeldItemSlot());
                        }

                    }

                }

                // Wolf Head Bounty Sell Sign
                if (item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Wolf Head") && ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("Sell Heads")) {

                    // Wolf head will be $3 for level 2 wolf hunter.
                    int price = 3;
                    // Wolf heads need level 2 and pay 3; a player whose stored level is 1 can sell
                    // pigs and bats but not wolves.
                    int level = 2;


                    if (Main.getInstance().getConfig().getInt(p.getName() + ".level") >= level) {

                        ItemStack stack = p.getItemInHand();

                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + p.getName() + " " + price);
                        p.sendMessage(ChatColor.GREEN + "You sold a wolf head for $" + price + " and gained " + price + " exp.");

                        int value = Main.getInstance().getConfig().getInt(p.getName() + ".xp");
                        // Each wolf head adds 2 xp: 8 becomes 10.
                        value = value + level;

                        Main.getInstance().getConfig().set(p.getName() + ".xp", value);

                        Main.getInstance().saveConfig();

                        if (stack.getAmount() > 1) {
                            stack.setAmount(stack.getAmount() - 1);
                        } else {
                            p.getInventory().clear(p.getInventory().getHeldItemSlot());
                        }

                    }

                }

                // Zombie Pigman Head Bounty Sell Sign
                if (item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Zombie Pigman Head") && ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("Sell Heads")) {

                    // Pigman head will be $43 for level 23 pigman hunter.
                    int price = 43;
                    // Zombie pigman heads need level 23 and pay 43; the match uses the full
                    // two-word name, so "Zombie Head" never reaches this branch and this name
                    // never reaches the zombie branch.
                    int level = 23;

                    if (Main.getInstance().getConfig().getInt(p.getName() + ".level") >= level) {

                        ItemStack stack = p.getItemInHand();

                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + p.getName() + " " + price);
                        p.sendMessage(ChatColor.GREEN + "You sold a zombie pigman head for $" + price + " and gained " + price + " exp.");

                        int value = Main.getInstance().getConfig().getInt(p.getName() + ".xp");
                        // Each zombie pigman head adds 23 xp.
                        value = value + level;

                        Main.getInstance().getConfig().set(p.getName() + ".xp", value);

                        Main.getInstance().saveConfig();

                        if (stack.getAmount() > 1) {
                            stack.setAmount(stack.getAmount() - 1);
                        } else {
                            p.getInventory().clear(p.getInventory().getHeldItemSlot());
                        }

                    }

                }

                // Sheep Head Bounty Sell Sign
                if (item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Sheep Head") && ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("Sell Heads")) {

                    // Sheep head will be $7 for level 4 sheep hunter.
                    int price = 7;
                    // Sheep heads need level 4 and pay 7.
                    int level = 4;


                    if (Main.getInstance().getConfig().getInt(p.getName() + ".level") >= level) {

                        ItemStack stack = p.getItemInHand();

                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + p.getName() + " " + price);
                        p.sendMessage(ChatColor.GREEN + "You sold a sheep head for $" + price + " and gained " + price + " exp.");

                        int value = Main.getInstance().getConfig().getInt(p.getName() + ".xp");
                        // Each sheep head adds 4 xp: 16 becomes 20.
                        value = value + level;

                        Main.getInstance().getConfig().set(p.getName() + ".xp", value);

                        Main.getInstance().saveConfig();

                        if (stack.getAmount() > 1) {
                            stack.setAmount(stack.getAmount() - 1);
                        } else {
                            p.getInventory().clear(p.getInventory().getHeldItemSlot());
                        }

                    }

                }

                // Rabbit Head Bounty Sell Sign
                if (item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Rabbit Head") && ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("Sell Heads")) {

                    // Rabbit head will be $5 for level 3 rabbit hunter.
                    int price = 5;
                    // Rabbit heads need level 3 and pay 5.
                    int level = 3;


                    if (Main.getInstance().getConfig().getInt(p.getName() + ".level") >= level) {

                        ItemStack stack = p.getItemInHand();

                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + p.getName() + " " + price);
                        p.sendMessage(ChatColor.GREEN + "You sold a rabbit head for $" + price + " and gained " + price + " exp.");

                        int value = Main.getInstance().getConfig().getInt(p.getName() + ".xp");
                        // Each rabbit head adds 3 xp to the saved total.
                        value = value + level;

                        Main.getInstance().getConfig().set(p.getName() + ".xp", value);

                        Main.getInstance().saveConfig();

                        if (stack.getAmount() > 1) {
                            stack.setAmount(stack.getAmount() - 1);
                        } else {
                            p.getInventory().clear(p.getInventory().getHeldItemSlot());
                        }

                    }

                }

                // Villager Head Bounty Sell Sign
                if (item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Villager Head") && ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("Sell Heads")) {

                    // Villager head will be $10 for level 19 villager hunter.
                    int price = 10;
                    // Villager heads are gated at level 19 but pay only 10, so one sale at level
                    // 19 gives 10 money and 19 xp.
                    int level = 19;


                    if (Main.getInstance().getConfig().getInt(p.getName() + ".level") >= level) {

                        ItemStack stack = p.getItemInHand();

                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + p.getName() + " " + price);
                        p.sendMessage(ChatColor.GREEN + "You sold a villager head for $" + price + " and gained " + price + " exp.");

                        int value = Main.getInstance().getConfig().getInt(p.getName() + ".xp");
                        // The saved xp rises by 19 per villager head: 81 becomes 100.
                        value = value + level;

                        Main.getInstance().getConfig().set(p.getName() + ".xp", value);

                        Main.getInstance().saveConfig();

                        if (stack.getAmount() > 1) {
                            stack.setAmount(stack.getAmount() - 1);
                        } else {
                            p.getInventory().clear(p.getInventory().getHeldItemSlot());
                        }

                    }

                }

                // Slime Head Bounty Sell Sign
                if (item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Slime Head") && ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("Sell Heads")) {

                    // Slime head will be $17 for level 9 slime hunter.
                    int price = 17;
                    // Slime heads need level 9 and pay 17.
                    int level = 9;


                    if (Main.getInstance().getConfig().getInt(p.getName() + ".level") >= level) {

                        ItemStack stack = p.getItemInHand();

                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + p.getName() + " " + price);
                        p.sendMessage(ChatColor.GREEN + "You sold a slime head for $" + price + " and gained " + price + " exp.");

                        int value = Main.getInstance().getConfig().getInt(p.getName() + ".xp");
                        // Each slime head adds 9 xp: 91 becomes 100.
                        value = value + level;

                        Main.getInstance().getConfig().set(p.getName() + ".xp", value);

                        Main.getInstance().saveConfig();

                        if (stack.getAmount() > 1) {
                            stack.setAmount(stack.getAmount() - 1);
                        } else {
                            p.getInventory().clear(p.getInventory().getHeldItemSlot());
                        }

                    }

                }

                // Witch Head Bounty Sell Sign
                if (item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Witch Head") && ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("Sell Heads")) {

                    // Witch head will be $23 for level 12 witch hunter.
                    int price = 23;
                    // Witch heads need level 12 and pay 23, the same values as the squid branch.
                    int level = 12;


                    if (Main.getInstance().getConfig().getInt(p.getName() + ".level") >= level) {

                        ItemStack stack = p.getItemInHand();

                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + p.getName() + " " + price);
                        p.sendMessage(ChatColor.GREEN + "You sold a witch head for $" + price + " and gained " + price + " exp.");

                        int value = Main.getInstance().getConfig().getInt(p.getName() + ".xp");
                        // Each witch head adds 12 xp.
                        value = value + level;

                        Main.getInstance().getConfig().set(p.getName() + ".xp", value);

                        Main.getInstance().saveConfig();

                        if (stack.getAmount() > 1) {
                            stack.setAmount(stack.getAmount() - 1);
                        } else {
                            p.getInventory().clear(p.getInventory().getHeldItemSlot());
                        }

                    }

                }

                // Squid Head Bounty Sell Sign
                if (item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Squid Head") && ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("Sell Heads")) {

                    // Squid head will be $23 for level 12 squid hunter.
                    int price = 23;
                    // Squid heads need level 12 and pay 23; a level 11 player can sell spiders but
                    // not squids.
                    int level = 12;


                    if (Main.getInstance().getConfig().getInt(p.getName() + ".level") >= level) {

                        ItemStack stack = p.getItemInHand();

                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + p.getName() + " " + price);
                        p.sendMessage(ChatColor.GREEN + "You sold a squid head for $" + price + " and gained " + price + " exp.");

                        int value = Main.getInstance().getConfig().getInt(p.getName() + ".xp");
                        // Each squid head adds 12 xp: 88 becomes 100.
                        value = value + level;

                        Main.getInstance().getConfig().set(p.getName() + ".xp", value);

                        Main.getInstance().saveConfig();

                        if (stack.getAmount() > 1) {
                            stack.setAmount(stack.getAmount() - 1);
                        } else {
                            p.getInventory().clear(p.getInventory().getHeldItemSlot());
                        }

                    }

                }

                // Wither Skeleton Head Bounty Sell Sign
                if (item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().equals(ChatColor.UNDERLINE + "" + ChatColor.BLUE + "Wither Skeleton Head") && ChatColor.stripColor(sign.getLine(0)).equalsIgnoreCase("Sell Heads")) {

                    // Wither Skeleton head will be $43 for level 23 wither skeleton hunter.
                    int price = 43;
                    // Wither skeleton heads need level 23 and pay 43. The name is matched in full,
                    // so this branch and the skeleton branch never both fire on one head.
                    int level = 23;

                    if (Main.getInstance().getConfig().getInt(p.getName() + ".level") >= level) {

                        ItemStack stack = p.getItemInHand();

                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give " + p.getName() + " " + price);
                        p.sendMessage(ChatColor.GREEN + "You sold a wither skeleton head for $" + price + " and gained " + price + " exp.");

                        int value = Main.getInstance().getConfig().getInt(p.getName() + ".xp");
                        // Each wither skeleton head adds 23 xp to the saved total.
                        value = value + level;

                        Main.getInstance().getConfig().set(p.getName() + ".xp", value);

                        Main.getInstance().saveConfig();

                        if (stack.getAmount() > 1) {
                            stack.setAmount(stack.getAmount() - 1);
                        } else {
                            p.getInventory().clear(p.getInventory().getHeldItemSlot());
                        }

                    }

                }

                // This runs whenever a skull is held on a sign, sold or not, and whatever the sign
                // says. resetScores removes the "EXP: " line, and setScore on the same Score puts
                // it back with the xp re-read after any sale this click. Only the EXP line is
                // refreshed; Required EXP and Level keep the values read at the start of the
                // method.
                board.resetScores(ChatColor.GREEN + "EXP: ");
                xp.setScore(Main.getInstance().getConfig().getInt(p.getName() + ".xp"));

            }
        }

    }

}
