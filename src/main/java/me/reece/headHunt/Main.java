/*
 * Keeps per-player stats in the plugin config and adds skull items to entity death drops on a
 * Bukkit server. Stats are stored under keys made from the player's name plus a suffix: level, xp,
 * requiredXp, kills, deaths and bounty. The join handler fills in missing stats, the death handler
 * updates deaths, kills and bounty, and the command handler reads the stats and performs the
 * level-up. Each handler that writes stats calls saveConfig afterwards. The death handler also
 * adds a skull to the drops of a dead player and of each listed mob type, with a display name and
 * lore lines.
 */
package me.reece.headHunt;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.bukkit.scoreboard.Team;

public class Main extends JavaPlugin implements Listener {
	/**
	 * Captured when the plugin object is constructed. Only the instance registerEvents() uses it;
	 * onEnable and the static helper go through Bukkit.getServer() instead.
	 */
	PluginManager pm = getServer().getPluginManager();
    /**
     * Static handle that onEnable sets and onDisable clears, so getInstance() returns null outside
     * that window.
     */
    private static Main instance;

          public void onEnable(){
        	// Writes the bundled default config to the data folder only when no config file exists
        	// there yet, so stored player stats survive a restart.
        	saveDefaultConfig();
            // Set before any listener is registered, so anything that calls getInstance() during
            // registration already sees this object.
            instance = this;
            // Registers this class's join and death handlers with the server.
            Bukkit.getServer().getPluginManager().registerEvents(this, this);
            // Registers the sign listener through the field-held plugin manager. This is separate
            // from the line above, and removing either line drops a different set of handlers.
            registerEvents();
        }
    
        public void onDisable(){
        	// Does not write the current stats to disk; those are saved by each handler at the
        	// moment it changes them.
        	saveDefaultConfig();
            // After this, any getInstance() call returns null until the plugin is enabled again.
            instance = null;
        }
        /**
         * Registers each given listener against the given plugin in argument order. When no
         * listeners are passed, the loop does nothing.
         */
        public static void registerEvents(Plugin plugin, Listener... listeners) {

            for (Listener listener : listeners){
                Bukkit.getServer().getPluginManager().registerEvents(listener, plugin);
            }
        }
        
        
        public void registerEvents(){
        	// A new SellSign is created on each call. onEnable has already set the static instance
        	// by the time this runs.
        	pm.registerEvents(new SellSign(), this);
        	
        }
        
        /**
         * onCommand uses this to reach the config. While the plugin is enabled it returns the same
         * object as this.
         */
        public static Main getInstance() {
            return instance;
        }
        
        
        
       /**
        * Fills in any missing stats for the joining player and writes them with a single save at
        * the end.
        */
       @EventHandler
        public void onPlayerJoin(PlayerJoinEvent e) {
		   	  Player p = e.getPlayer();
		   	  // A stored level of 0 is treated the same as a missing one, so no player is left at
		   	  // level 0 after joining.
		   	  if(getConfig().get(p.getName() + ".level") == null || getConfig().getInt(p.getName() + ".level") == 0) {
		   	  getConfig().set(p.getName() + ".level", 1);
		   	  }
		   	  // A missing xp entry or a stored 0 both become 1.
		   	  if(getConfig().get(p.getName() + ".xp") == null || getConfig().getInt(p.getName() + ".xp") == 0) {
			  getConfig().set(p.getName() + ".xp", 1);
			  }
			   // requiredXp starts at 200 here, and levelup only ever doubles it.
			   if(getConfig().get(p.getName() + ".requiredXp") == null || getConfig().getInt(p.getName() + ".requiredXp") == 0) {
			   getConfig().set(p.getName() + ".requiredXp", 200);
			   }
			   // When the stored value is already 0, writing 0 changes nothing, so in effect this
			   // branch only fills in a missing key; the same holds for deaths below.
			   if(getConfig().get(p.getName() + ".kills") == null || getConfig().getInt(p.getName() + ".kills") == 0) {
			   getConfig().set(p.getName() + ".kills", 0);
			   }
			   if(getConfig().get(p.getName() + ".deaths") == null || getConfig().getInt(p.getName() + ".deaths") == 0) {
			   getConfig().set(p.getName() + ".deaths", 0);
			   }
			   // For a new player, kills and deaths are both 0 at this point, so the bounty
			   // computes to 0. It stays 0 until the player's next kill recomputes it.
			   if(getConfig().get(p.getName() + ".bounty") == null || getConfig().getInt(p.getName() + ".bounty") == 0) {
			   // The formula is kills * 1000 + deaths * 0.5, passed through Math.round, which
			   // returns a long. For example, 2 kills and 3 deaths give 2000 + 1.5 = 2001.5, which
			   // rounds to 2002.
			   getConfig().set(p.getName() + ".bounty", Math.round((getConfig().getInt(p.getName() + ".kills")*1000) + getConfig().getInt(p.getName() + ".deaths")*0.5));
			   }
			   // One save covers every default written above.
			   saveConfig();  
        }
		    
        
        /**
         * Handles all six stat commands in one method. Every path returns true, so the server
         * never shows a usage message for them.
         */
        @Override
		public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        	// Senders that are not players are refused, because every stat is looked up by the
        	// sender's player name.
        	if (!(sender instanceof Player)) {
        		sender.sendMessage(ChatColor.RED + "Only players can use this command.");
        		return true;
        	}
        	final Player player = (Player) sender;
    		// Each command name is tested in its own if, ignoring case, and a given command
    		// matches at most one of them.
    		if(cmd.getName().equalsIgnoreCase("levelup")){
    			// The comparison is strictly greater than. With xp 200 against requiredXp 200 the
    			// level-up is refused; with 250 against 200 it goes ahead.
    			if(getInstance().getConfig().getInt(player.getName() + ".xp") > getInstance().getConfig().getInt(player.getName() + ".requiredXp")) {
    				// The new level is computed once, before any write, so the chat message and
    				// the stored value agree.
    				int level = getInstance().getConfig().getInt(player.getName() + ".level") + 1;
    				player.sendMessage(ChatColor.GREEN + "You leveled up! You are now level " + level);
    				
    				getInstance().getConfig().set(player.getName() + ".level", level);
    				// The surplus carries over: 250 xp minus 200 required leaves 50. This read
    				// still sees the old requiredXp because the doubling happens on the next line;
    				// swapping the two lines would subtract the doubled amount instead.
    				getInstance().getConfig().set(player.getName() + ".xp", getInstance().getConfig().getInt(player.getName() + ".xp") - getInstance().getConfig().getInt(player.getName() + ".requiredXp"));
    				// Each level-up doubles the threshold: 200, then 400, then 800.
    				getInstance().getConfig().set(player.getName() + ".requiredXp", getInstance().getConfig().getInt(player.getName() + ".requiredXp") * 2);
    				// Level, xp and requiredXp are all persisted together before the sidebar is
    				// built.
    				getInstance().saveConfig();
    				
    				//update scoreboard
    				
    				ScoreboardManager manager = Bukkit.getScoreboardManager();
    					// Every successful level-up creates a fresh board and gives it to the
    					// player, replacing whatever board they had before.
    					Scoreboard board = manager.getNewScoreboard();
    					// registerNewTeam throws if the name is already taken on the board. Here
    					// the board is brand new each time, so the name is always free.
    					Team team = board.registerNewTeam("HeadHunt");
    					
    					player.setScoreboard(board);
    					// With the "dummy" criterion, these scores change only when code sets
    					// them.
    					Objective objective = board.registerNewObjective("level", "dummy");
    					objective.setDisplaySlot(DisplaySlot.SIDEBAR);
    					objective.setDisplayName(player.getName());
    					// Each sidebar line is a score entry: the label is the entry name and the
    					// stat is its value. The sidebar orders entries by value, not by the order
    					// they are added here.
    					Score xp = objective.getScore(ChatColor.GREEN + "EXP: ");
    					xp.setScore(getInstance().getConfig().getInt(player.getName() + ".xp"));
    					Score requiredXp = objective.getScore(ChatColor.GREEN + "Required EXP: ");
    					requiredXp.setScore(getInstance().getConfig().getInt(player.getName() + ".requiredXp"));
    					Score levell = objective.getScore(ChatColor.GREEN + "Level: ");
    					levell.setScore(getInstance().getConfig().getInt(player.getName() + ".level"));
    					Score kills = objective.getScore(ChatColor.GREEN + "Kills: ");
    					kills.setScore(getInstance().getConfig().getInt(player.getName() + ".kills"));
    					Score deaths = objective.getScore(ChatColor.GREEN + "Deaths: ");
    					deaths.setScore(getInstance().getConfig().getInt(player.getName() + ".deaths"));
    					Score bounty = objective.getScore(ChatColor.GREEN + "Bounty: ");
    					bounty.setScore(getInstance().getConfig().getInt(player.getName() + ".bounty"));
    					
    					
    					// The team contains only the player's own name.
    					team.addEntry(player.getName());
    					// resetScores removes the entry, and the setScore right after adds it back
    					// with the value read from the config.
    					board.resetScores(ChatColor.GREEN +  "Level: ");
        					levell.setScore(getInstance().getConfig().getInt(player.getName() + ".level"));
        					board.resetScores(ChatColor.GREEN +  "Required EXP: ");
        					requiredXp.setScore(getInstance().getConfig().getInt(player.getName() + ".requiredXp"));
        					
    				
    			} else { 
    				// When the check fails, no stat is changed and no board is built.
    				player.sendMessage(ChatColor.RED + "You do not have enough EXP to level up!");
    			}
    		}
    		
    		if(cmd.getName().equalsIgnoreCase("xp")){
    			// Continuing the trace above, after that level-up this prints "You have
    			// 50/400EXP.".
    			player.sendMessage(ChatColor.GREEN + "You have " + getInstance().getConfig().getInt(player.getName() + ".xp") + "/" + getInstance().getConfig().getInt(player.getName() + ".requiredXp") + "EXP.");
    		}
   		
    		// The remaining commands only print a stored value. A key that was never written reads
    		// as 0 through getInt.
    		if(cmd.getName().equalsIgnoreCase("level")){
    			player.sendMessage(ChatColor.GREEN + "You are level " + getInstance().getConfig().getInt(player.getName() + ".level") + ".");
    		}
    		
    		if(cmd.getName().equalsIgnoreCase("kills")){
    			player.sendMessage(ChatColor.GREEN + "You have " + getInstance().getConfig().getInt(player.getName() + ".kills") + " kills.");
    		}
    		
    		if(cmd.getName().equalsIgnoreCase("deaths")){
    			player.sendMessage(ChatColor.GREEN + "You have " + getInstance().getConfig().getInt(player.getName() + ".deaths") + " deaths.");
    		}
    		
    		// The bounty shown here is the same stored number that appears as the sell price on
    		// this player's head when they die.
    		if(cmd.getName().equalsIgnoreCase("bounty")){
    			player.sendMessage(ChatColor.GREEN + "You have $" + getInstance().getConfig().getInt(player.getName() + ".bounty") + " of bounty.");
    		}
    	    	  
    		
			return true;
    }
    
	/**
	 * Runs for every entity death. A player death updates stats and drops the victim's head, and
	 * each mob check below adds one head when its type matches. The checks are separate ifs rather
	 * than else-ifs, so one death can add more than one head.
	 */
	@EventHandler
	public void eDeath(EntityDeathEvent e) {
		
		Entity entity = e.getEntity();	
		
		if(entity.getType().equals(EntityType.PLAYER)) {
			// The killer is a Player or null. The victim is kept as a LivingEntity because only
			// its name is needed.
			Player killer = e.getEntity().getKiller();
			LivingEntity player = e.getEntity();
			
				// The victim's death is counted, but their own bounty is not recomputed here. It
				// still reflects their kills and deaths as of their last kill, or the value set at
				// join.
				getConfig().set(player.getName() + ".deaths", getConfig().getInt(player.getName() + ".deaths") + 1);
				// deaths without a killing player (fall, mobs, ...) only count as a death
				if(killer != null) {
				getConfig().set(killer.getName() + ".kills", getConfig().getInt(killer.getName() + ".kills") + 1);
				// This reads kills after the increment above, so the new kill counts. For a killer
				// who had 4 kills and 1 death, the bounty becomes 5 * 1000 + 0.5 = 5000.5, which
				// rounds to 5001.
				getConfig().set(killer.getName() + ".bounty", Math.round((getConfig().getInt(killer.getName() + ".kills")*1000) + getConfig().getInt(killer.getName() + ".deaths")*0.5));
				}
				// A single save covers both the victim's and the killer's changes.
				saveConfig();
				ArrayList<ItemStack> drops = new ArrayList<>();
				// Every head built in this method is the same skull item with the same data value.
				// Only the SkullMeta owner, display name and lore tell them apart.
				ItemStack PlayerHead = new ItemStack(Material.SKULL_ITEM,1,(short)3);
				SkullMeta PlayerHeadMeta = (SkullMeta) PlayerHead.getItemMeta();
				// The owner is set to the victim's name, so the head shows that player's skin.
				PlayerHeadMeta.setOwner(player.getName());
				PlayerHeadMeta.setDisplayName(ChatColor.UNDERLINE +  ""  + ChatColor.BLUE + player.getName() + "'s Head");
				ArrayList<String> PlayerLore = new ArrayList<>();
				// The sell price is the victim's stored bounty, without the dollar sign the mob
				// heads use, so a victim with 0 bounty drops a head priced 0.
				PlayerLore.add(ChatColor.DARK_PURPLE + "Sell price: " + getConfig().getInt(player.getName() + ".bounty"));
				PlayerHeadMeta.setLore(PlayerLore);
				PlayerHead.setItemMeta(PlayerHeadMeta);
				drops.add(PlayerHead);
				// e.getDrops() is the event's own drop list, so adding to it makes the head fall
				// with the rest of the victim's items.
				e.getDrops().addAll(drops);	
		}
		
		
		//Passive
		if(entity.getType().equals(EntityType.CHICKEN)) {
			// Each mob head follows the same steps: a fixed owner name that picks the skin, a blue
			// underlined name, and two lore lines for required level and price. The lore is text
			// only; nothing in this method checks the killer's level, or whether a player killed
			// the mob at all.
			ArrayList<ItemStack> drops = new ArrayList<>();
			ItemStack chickenHead = new ItemStack(Material.SKULL_ITEM,1,(short)3);
			SkullMeta chickenHeadMeta = (SkullMeta) chickenHead.getItemMeta();
			chickenHeadMeta.setOwner("MHF_chicken");
			chickenHeadMeta.setDisplayName(ChatColor.UNDERLINE +  ""  + ChatColor.BLUE + "Chicken Head");
			ArrayList<String> chickenLore = new ArrayList<>();
			chickenLore.add(ChatColor.DARK_PURPLE + "Required level: 7");
			chickenLore.add(ChatColor.DARK_PURPLE + "Sell price: $13");
			chickenHeadMeta.setLore(chickenLore);
			chickenHead.setItemMeta(chickenHeadMeta);
			drops.add(chickenHead);
			e.getDrops().addAll(drops);	
	}
	if(entity.getType().equals(EntityType.COW)){
		ArrayList<ItemStack> drops = new ArrayList<>();
		ItemStack CowHead = new ItemStack(Material.SKULL_ITEM,1,(short)3);
		SkullMeta CowHeadMeta = (SkullMeta) CowHead.getItemMeta();
		CowHeadMeta.setOwner("MHF_Cow");
		CowHeadMeta.setDisplayName(ChatColor.UNDERLINE +  ""  + ChatColor.BLUE + "Cow Head");
		ArrayList<String> CowLore = new ArrayList<>();
		CowLore.add(ChatColor.DARK_PURPLE + "Required level: 5");
		CowLore.add(ChatColor.DARK_PURPLE + "Sell price: $9");
		CowHeadMeta.setLore(CowLore);
		CowHead.setItemMeta(CowHeadMeta);
		drops.add(CowHead);
		e.getDrops().addAll(drops);	
	}
	if(entity.getType().equals(EntityType.PIG)){
		ArrayList<ItemStack> drops = new ArrayList<>();
		ItemStack PigHead = new ItemStack(Material.SKULL_ITEM,1,(short)3);
		SkullMeta PigHeadMeta = (SkullMeta) PigHead.getItemMeta();
		PigHeadMeta.setOwner("MHF_Pig");
		PigHeadMeta.setDisplayName(ChatColor.UNDERLINE +  ""  + ChatColor.BLUE + "Pig Head");
		ArrayList<String> PigLore = new ArrayList<>();
		PigLore.add(ChatColor.DARK_PURPLE + "Required level: 1");
		PigLore.add(ChatColor.DARK_PURPLE + "Sell price: $1");
		PigHeadMeta.setLore(PigLore);
		PigHead.setItemMeta(PigHeadMeta);
		drops.add(PigHead);
		e.getDrops().addAll(drops);	
	}
	
	if(entity.getType().equals(EntityType.ZOMBIE)){
		ArrayList<ItemStack> drops = new ArrayList<>();
		ItemStack ZombieHead = new ItemStack(Material.SKULL_ITEM,1,(short)3);
		SkullMeta ZombieHeadMeta = (SkullMeta) ZombieHead.getItemMeta();
		ZombieHeadMeta.setOwner("MHF_Zombie");
		ZombieHeadMeta.setDisplayName(ChatColor.UNDERLINE +  ""  + ChatColor.BLUE + "Zombie Head");
		ArrayList<String> ZombieLore = new ArrayList<>();
		ZombieLore.add(ChatColor.DARK_PURPLE + "Required level: 13");
		ZombieLore.add(ChatColor.DARK_PURPLE + "Sell price: $25");
		ZombieHeadMeta.setLore(ZombieLore);
		ZombieHead.setItemMeta(ZombieHeadMeta);
		drops.add(ZombieHead);
		e.getDrops().addAll(drops);	
	}
	// This matches every skeleton, wither skeletons included, because the wither check near the
	// end also starts from EntityType.SKELETON.
	if(entity.getType().equals(EntityType.SKELETON)){
		ArrayList<ItemStack> drops = new ArrayList<>();
		ItemStack SkeletonHead = new ItemStack(Material.SKULL_ITEM,1,(short)3);
		SkullMeta SkeletonHeadMeta = (SkullMeta) SkeletonHead.getItemMeta();
		SkeletonHeadMeta.setOwner("MHF_Skeleton");
		SkeletonHeadMeta.setDisplayName(ChatColor.UNDERLINE +  ""  + ChatColor.BLUE + "Skeleton Head");
		ArrayList<String> SkeletonLore = new ArrayList<>();
		SkeletonLore.add(ChatColor.DARK_PURPLE + "Required level: 15");
		SkeletonLore.add(ChatColor.DARK_PURPLE + "Sell price: $27");
		SkeletonHeadMeta.setLore(SkeletonLore);
		SkeletonHead.setItemMeta(SkeletonHeadMeta);
		drops.add(SkeletonHead);
		e.getDrops().addAll(drops);	
	}
	// Spiders and cave spiders share one head, level and price.
	if(entity.getType().equals(EntityType.SPIDER) || entity.getType().equals(EntityType.CAVE_SPIDER)){
		ArrayList<ItemStack> drops = new ArrayList<>();
		ItemStack SpiderHead = new ItemStack(Material.SKULL_ITEM,1,(short)3);
		SkullMeta SpiderHeadMeta = (SkullMeta) SpiderHead.getItemMeta();
		SpiderHeadMeta.setOwner("MHF_Spider");
		SpiderHeadMeta.setDisplayName(ChatColor.UNDERLINE +  ""  + ChatColor.BLUE + "Spider Head");
		ArrayList<String> SpiderLore = new ArrayList<>();
		SpiderLore.add(ChatColor.DARK_PURPLE + "Required level: 11");
		SpiderLore.add(ChatColor.DARK_PURPLE + "Sell price: $21");
		SpiderHeadMeta.setLore(SpiderLore);
		SpiderHead.setItemMeta(SpiderHeadMeta);
		drops.add(SpiderHead);
		e.getDrops().addAll(drops);	
	}
	if(entity.getType().equals(EntityType.SILVERFISH)){
		ArrayList<ItemStack> drops = new ArrayList<>();
		ItemStack SilverfishHead = new ItemStack(Material.SKULL_ITEM,1,(short)3);
		SkullMeta SilverfishHeadMeta = (SkullMeta) SilverfishHead.getItemMeta();
		SilverfishHeadMeta.setOwner("MHF_Silverfish");
		SilverfishHeadMeta.setDisplayName(ChatColor.UNDERLINE +  ""  + ChatColor.BLUE + "Silverfish Head");
		ArrayList<String> SilverfishLore = new ArrayList<>();
		SilverfishLore.add(ChatColor.DARK_PURPLE + "Required level: 8");
		SilverfishLore.add(ChatColor.DARK_PURPLE + "Sell price: $15");
		SilverfishHeadMeta.setLore(SilverfishLore);
		SilverfishHead.setItemMeta(SilverfishHeadMeta);
		drops.add(SilverfishHead);
		e.getDrops().addAll(drops);	
	}
	if(entity.getType().equals(EntityType.CREEPER)){
		ArrayList<ItemStack> drops = new ArrayList<>();
		ItemStack CreeperHead = new ItemStack(Material.SKULL_ITEM,1,(short)3);
		SkullMeta CreeperHeadMeta = (SkullMeta) CreeperHead.getItemMeta();
		CreeperHeadMeta.setOwner("MHF_Creeper");
		CreeperHeadMeta.setDisplayName(ChatColor.UNDERLINE +  ""  + ChatColor.BLUE + "Creeper Head");
		ArrayList<String> CreeperLore = new ArrayList<>();
		CreeperLore.add(ChatColor.DARK_PURPLE + "Required level: 21");
		CreeperLore.add(ChatColor.DARK_PURPLE + "Sell price: $39");
		CreeperHeadMeta.setLore(CreeperLore);
		CreeperHead.setItemMeta(CreeperHeadMeta);
		drops.add(CreeperHead);
		e.getDrops().addAll(drops);	
	}
	if(entity.getType().equals(EntityType.ENDERMAN)){
		ArrayList<ItemStack> drops = new ArrayList<>();
		ItemStack EndermanHead = new ItemStack(Material.SKULL_ITEM,1,(short)3);
		SkullMeta EndermanHeadMeta = (SkullMeta) EndermanHead.getItemMeta();
		EndermanHeadMeta.setOwner("MHF_Enderman");
		EndermanHeadMeta.setDisplayName(ChatColor.UNDERLINE +  ""  + ChatColor.BLUE + "Enderman Head");
		ArrayList<String> EndermanLore = new ArrayList<>();
		EndermanLore.add(ChatColor.DARK_PURPLE + "Required level: 22");
		EndermanLore.add(ChatColor.DARK_PURPLE + "Sell price: $41");
		EndermanHeadMeta.setLore(EndermanLore);
		EndermanHead.setItemMeta(EndermanHeadMeta);
		drops.add(EndermanHead);
		e.getDrops().addAll(drops);	
	}
	if(entity.getType().equals(EntityType.GHAST)){
		ArrayList<ItemStack> drops = new ArrayList<>();
		ItemStack GhastHead = new ItemStack(Material.SKULL_ITEM,1,(short)3);
		SkullMeta GhastHeadMeta = (SkullMeta) GhastHead.getItemMeta();
		GhastHeadMeta.setOwner("MHF_Ghast");
		GhastHeadMeta.setDisplayName(ChatColor.UNDERLINE +  ""  + ChatColor.BLUE + "Ghast Head");
		ArrayList<String> GhastLore = new ArrayList<>();
		GhastLore.add(ChatColor.DARK_PURPLE + "Required level: 23");
		GhastLore.add(ChatColor.DARK_PURPLE + "Sell price: $43");
		GhastHeadMeta.setLore(GhastLore);
		GhastHead.setItemMeta(GhastHeadMeta);
		drops.add(GhastHead);
		e.getDrops().addAll(drops);	
	}
	if(entity.getType().equals(EntityType.BLAZE)){
		ArrayList<ItemStack> drops = new ArrayList<>();
		ItemStack BlazeHead = new ItemStack(Material.SKULL_ITEM,1,(short)3);
		SkullMeta BlazeHeadMeta = (SkullMeta) BlazeHead.getItemMeta();
		BlazeHeadMeta.setOwner("MHF_Blaze");
		BlazeHeadMeta.setDisplayName(ChatColor.UNDERLINE +  ""  + ChatColor.BLUE + "Blaze Head");
		ArrayList<String> BlazeLore = new ArrayList<>();
		BlazeLore.add(ChatColor.DARK_PURPLE + "Required level: 23");
		BlazeLore.add(ChatColor.DARK_PURPLE + "Sell price: $43");
		BlazeHeadMeta.setLore(BlazeLore);
		BlazeHead.setItemMeta(BlazeHeadMeta);
		drops.add(BlazeHead);
		e.getDrops().addAll(drops);	
	}
	if(entity.getType().equals(EntityType.BAT)){
		ArrayList<ItemStack> drops = new ArrayList<>();
		ItemStack BatHead = new ItemStack(Material.SKULL_ITEM,1,(short)3);
		SkullMeta BatHeadMeta = (SkullMeta) BatHead.getItemMeta();
		BatHeadMeta.setOwner("MHF_Bat");
		BatHeadMeta.setDisplayName(ChatColor.UNDERLINE +  ""  + ChatColor.BLUE + "Bat Head");
		ArrayList<String> BatLore = new ArrayList<>();
		BatLore.add(ChatColor.DARK_PURPLE + "Required level: 1");
		BatLore.add(ChatColor.DARK_PURPLE + "Sell price: $2");
		BatHeadMeta.setLore(BatLore);
		BatHead.setItemMeta(BatHeadMeta);
		drops.add(BatHead);
		e.getDrops().addAll(drops);	
	}
	if(entity.getType().equals(EntityType.ENDERMITE)){
		ArrayList<ItemStack> drops = new ArrayList<>();
		ItemStack EndermiteHead = new ItemStack(Material.SKULL_ITEM,1,(short)3);
		SkullMeta EndermiteHeadMeta = (SkullMeta) EndermiteHead.getItemMeta();
		EndermiteHeadMeta.setOwner("MHF_Endermite");
		EndermiteHeadMeta.setDisplayName(ChatColor.UNDERLINE +  ""  + ChatColor.BLUE + "Endermite Head");
		ArrayList<String> EndermiteLore = new ArrayList<>();
		EndermiteLore.add(ChatColor.DARK_PURPLE + "Required level: 10");
		EndermiteLore.add(ChatColor.DARK_PURPLE + "Sell price: $19");
		EndermiteHeadMeta.setLore(EndermiteLore);
		EndermiteHead.setItemMeta(EndermiteHeadMeta);
		drops.add(EndermiteHead);
		e.getDrops().addAll(drops);	
	}
	if(entity.getType().equals(EntityType.GUARDIAN)){
		ArrayList<ItemStack> drops = new ArrayList<>();
		ItemStack GuardianHead = new ItemStack(Material.SKULL_ITEM,1,(short)3);
		SkullMeta GuardianHeadMeta = (SkullMeta) GuardianHead.getItemMeta();
		GuardianHeadMeta.setOwner("MHF_Guardian");
		GuardianHeadMeta.setDisplayName(ChatColor.UNDERLINE +  ""  + ChatColor.BLUE + "Guardian Head");
		ArrayList<String> GuardianLore = new ArrayList<>();
		GuardianLore.add(ChatColor.DARK_PURPLE + "Required level: 15");
		GuardianLore.add(ChatColor.DARK_PURPLE + "Sell price: $27");
		GuardianHeadMeta.setLore(GuardianLore);
		GuardianHead.setItemMeta(GuardianHeadMeta);
		drops.add(GuardianHead);
		e.getDrops().addAll(drops);	
	}
	// This is the highest level and price in the table: level 25 and $50.
	if(entity.getType().equals(EntityType.IRON_GOLEM)){
		ArrayList<ItemStack> drops = new ArrayList<>();
		ItemStack IronGolemHead = new ItemStack(Material.SKULL_ITEM,1,(short)3);
		SkullMeta IronGolemHeadMeta = (SkullMeta) IronGolemHead.getItemMeta();
		IronGolemHeadMeta.setOwner("MHF_IronGolem");
		IronGolemHeadMeta.setDisplayName(ChatColor.UNDERLINE +  ""  + ChatColor.BLUE + "Iron Golem Head");
		ArrayList<String> IronGolemLore = new ArrayList<>();
		IronGolemLore.add(ChatColor.DARK_PURPLE + "Required level: 25");
		IronGolemLore.add(ChatColor.DARK_PURPLE + "Sell price: $50");
		IronGolemHeadMeta.setLore(IronGolemLore);
		IronGolemHead.setItemMeta(IronGolemHeadMeta);
		drops.add(IronGolemHead);
		e.getDrops().addAll(drops);	
	}
	// The owner name here does not repeat the entity type's name, unlike the blocks around it.
	if(entity.getType().equals(EntityType.MAGMA_CUBE)){
		ArrayList<ItemStack> drops = new ArrayList<>();
		ItemStack MagmaCubeHead = new ItemStack(Material.SKULL_ITEM,1,(short)3);
		SkullMeta MagmaCubeHeadMeta = (SkullMeta) MagmaCubeHead.getItemMeta();
		MagmaCubeHeadMeta.setOwner("MHF_LavaCube");
		MagmaCubeHeadMeta.setDisplayName(ChatColor.UNDERLINE +  ""  + ChatColor.BLUE + "Magma Cube Head");
		ArrayList<String> MagmaCubeLore = new ArrayList<>();
		MagmaCubeLore.add(ChatColor.DARK_PURPLE + "Required level: 16");
		MagmaCubeLore.add(ChatColor.DARK_PURPLE + "Sell price: $29");
		MagmaCubeHeadMeta.setLore(MagmaCubeLore);
		MagmaCubeHead.setItemMeta(MagmaCubeHeadMeta);
		drops.add(MagmaCubeHead);
		e.getDrops().addAll(drops);	
	}
	// The mooshroom head carries the same level and price as the cow head.
	if(entity.getType().equals(EntityType.MUSHROOM_COW)){
		ArrayList<ItemStack> drops = new ArrayList<>();
		ItemStack MushroomCowHead = new ItemStack(Material.SKULL_ITEM,1,(short)3);
		SkullMeta MushroomCowHeadMeta = (SkullMeta) MushroomCowHead.getItemMeta();
		MushroomCowHeadMeta.setOwner("MHF_MushroomCow");
		MushroomCowHeadMeta.setDisplayName(ChatColor.UNDERLINE +  ""  + ChatColor.BLUE + "Mooshroom Head");
		ArrayList<String> MushroomCowLore = new ArrayList<>();
		MushroomCowLore.add(ChatColor.DARK_PURPLE + "Required level: 5");
		MushroomCowLore.add(ChatColor.DARK_PURPLE + "Sell price: $9");
		MushroomCowHeadMeta.setLore(MushroomCowLore);
		MushroomCowHead.setItemMeta(MushroomCowHeadMeta);
		drops.add(MushroomCowHead);
		e.getDrops().addAll(drops);	
	}
	if(entity.getType().equals(EntityType.OCELOT)){
		ArrayList<ItemStack> drops = new ArrayList<>();
		ItemStack OcelotHead = new ItemStack(Material.SKULL_ITEM,1,(short)3);
		SkullMeta OcelotHeadMeta = (SkullMeta) OcelotHead.getItemMeta();
		OcelotHeadMeta.setOwner("MHF_Ocelot");
		OcelotHeadMeta.setDisplayName(ChatColor.UNDERLINE +  ""  + ChatColor.BLUE + "Ocelot Head");
		ArrayList<String> OcelotLore = new ArrayList<>();
		OcelotLore.add(ChatColor.DARK_PURPLE + "Required level: 2");
		OcelotLore.add(ChatColor.DARK_PURPLE + "Sell price: $3");
		OcelotHeadMeta.setLore(OcelotLore);
		OcelotHead.setItemMeta(OcelotHeadMeta);
		drops.add(OcelotHead);
		e.getDrops().addAll(drops);	
	}
	if(entity.getType().equals(EntityType.WOLF)){
		ArrayList<ItemStack> drops = new ArrayList<>();
		ItemStack WolfHead = new ItemStack(Material.SKULL_ITEM,1,(short)3);
		SkullMeta WolfHeadMeta = (SkullMeta) WolfHead.getItemMeta();
		WolfHeadMeta.setOwner("MHF_Wolf");
		WolfHeadMeta.setDisplayName(ChatColor.UNDERLINE +  ""  + ChatColor.BLUE + "Wolf Head");
		ArrayList<String> WolfLore = new ArrayList<>();
		WolfLore.add(ChatColor.DARK_PURPLE + "Required level: 2");
		WolfLore.add(ChatColor.DARK_PURPLE + "Sell price: $3");
		WolfHeadMeta.setLore(WolfLore);
		WolfHead.setItemMeta(WolfHeadMeta);
		drops.add(WolfHead);
		e.getDrops().addAll(drops);	
	}
	// PIG_ZOMBIE is a separate type from ZOMBIE, so a zombie pigman drops only this head and not
	// the zombie one.
	if(entity.getType().equals(EntityType.PIG_ZOMBIE)){
		ArrayList<ItemStack> drops = new ArrayList<>();
		ItemStack PigZombieHead = new ItemStack(Material.SKULL_ITEM,1,(short)3);
		SkullMeta PigZombieHeadMeta = (SkullMeta) PigZombieHead.getItemMeta();
		PigZombieHeadMeta.setOwner("MHF_PigZombie");
		PigZombieHeadMeta.setDisplayName(ChatColor.UNDERLINE +  ""  + ChatColor.BLUE + "Zombie Pigman Head");
		ArrayList<String> PigZombieLore = new ArrayList<>();
		PigZombieLore.add(ChatColor.DARK_PURPLE + "Required level: 23");
		PigZombieLore.add(ChatColor.DARK_PURPLE + "Sell price: $43");
		PigZombieHeadMeta.setLore(PigZombieLore);
		PigZombieHead.setItemMeta(PigZombieHeadMeta);
		drops.add(PigZombieHead);
		e.getDrops().addAll(drops);	
	}
	if(entity.getType().equals(EntityType.SHEEP)){
		ArrayList<ItemStack> drops = new ArrayList<>();
		ItemStack SheepHead = new ItemStack(Material.SKULL_ITEM,1,(short)3);
		SkullMeta SheepHeadMeta = (SkullMeta) SheepHead.getItemMeta();
		SheepHeadMeta.setOwner("MHF_Sheep");
		SheepHeadMeta.setDisplayName(ChatColor.UNDERLINE +  ""  + ChatColor.BLUE + "Sheep Head");
		ArrayList<String> SheepLore = new ArrayList<>();
		SheepLore.add(ChatColor.DARK_PURPLE + "Required level: 4");
		SheepLore.add(ChatColor.DARK_PURPLE + "Sell price: $7");
		SheepHeadMeta.setLore(SheepLore);
		SheepHead.setItemMeta(SheepHeadMeta);
		drops.add(SheepHead);
		e.getDrops().addAll(drops);	
	}
	if(entity.getType().equals(EntityType.RABBIT)){
		ArrayList<ItemStack> drops = new ArrayList<>();
		ItemStack RabbitHead = new ItemStack(Material.SKULL_ITEM,1,(short)3);
		SkullMeta RabbitHeadMeta = (SkullMeta) RabbitHead.getItemMeta();
		RabbitHeadMeta.setOwner("MHF_Rabbit");
		RabbitHeadMeta.setDisplayName(ChatColor.UNDERLINE +  ""  + ChatColor.BLUE + "Rabbit Head");
		ArrayList<String> RabbitLore = new ArrayList<>();
		RabbitLore.add(ChatColor.DARK_PURPLE + "Required level: 3");
		RabbitLore.add(ChatColor.DARK_PURPLE + "Sell price: $5");
		RabbitHeadMeta.setLore(RabbitLore);
		RabbitHead.setItemMeta(RabbitHeadMeta);
		drops.add(RabbitHead);
		e.getDrops().addAll(drops);	
	}
	if(entity.getType().equals(EntityType.SLIME)){
		ArrayList<ItemStack> drops = new ArrayList<>();
		ItemStack SlimeHead = new ItemStack(Material.SKULL_ITEM,1,(short)3);
		SkullMeta SlimeHeadMeta = (SkullMeta) SlimeHead.getItemMeta();
		SlimeHeadMeta.setOwner("MHF_Slime");
		SlimeHeadMeta.setDisplayName(ChatColor.UNDERLINE +  ""  + ChatColor.BLUE + "Slime Head");
		ArrayList<String> SlimeLore = new ArrayList<>();
		SlimeLore.add(ChatColor.DARK_PURPLE + "Required level: 9");
		SlimeLore.add(ChatColor.DARK_PURPLE + "Sell price: $17");
		SlimeHeadMeta.setLore(SlimeLore);
		SlimeHead.setItemMeta(SlimeHeadMeta);
		drops.add(SlimeHead);
		e.getDrops().addAll(drops);	
	}
	// The villager head carries the same level and price as the endermite head.
	if(entity.getType().equals(EntityType.VILLAGER)){
		ArrayList<ItemStack> drops = new ArrayList<>();
		ItemStack VillagerHead = new ItemStack(Material.SKULL_ITEM,1,(short)3);
		SkullMeta VillagerHeadMeta = (SkullMeta) VillagerHead.getItemMeta();
		VillagerHeadMeta.setOwner("MHF_Villager");
		VillagerHeadMeta.setDisplayName(ChatColor.UNDERLINE +  ""  + ChatColor.BLUE + "Villager Head");
		ArrayList<String> VillagerLore = new ArrayList<>();
		VillagerLore.add(ChatColor.DARK_PURPLE + "Required level: 10");
		VillagerLore.add(ChatColor.DARK_PURPLE + "Sell price: $19");
		VillagerHeadMeta.setLore(VillagerLore);
		VillagerHead.setItemMeta(VillagerHeadMeta);
		drops.add(VillagerHead);
		e.getDrops().addAll(drops);	
	}
	if(entity.getType().equals(EntityType.WITCH)){
		ArrayList<ItemStack> drops = new ArrayList<>();
		ItemStack WitchHead = new ItemStack(Material.SKULL_ITEM,1,(short)3);
		SkullMeta WitchHeadMeta = (SkullMeta) WitchHead.getItemMeta();
		WitchHeadMeta.setOwner("MHF_Witch");
		WitchHeadMeta.setDisplayName(ChatColor.UNDERLINE +  ""  + ChatColor.BLUE + "Witch Head");
		ArrayList<String> WitchLore = new ArrayList<>();
		WitchLore.add(ChatColor.DARK_PURPLE + "Required level: 12");
		WitchLore.add(ChatColor.DARK_PURPLE + "Sell price: $23");
		WitchHeadMeta.setLore(WitchLore);
		WitchHead.setItemMeta(WitchHeadMeta);
		drops.add(WitchHead);
		e.getDrops().addAll(drops);	
				}
	// The squid head carries the same level and price as the witch head.
	if(entity.getType().equals(EntityType.SQUID)){
		ArrayList<ItemStack> drops = new ArrayList<>();
		ItemStack SquidHead = new ItemStack(Material.SKULL_ITEM,1,(short)3);
		SkullMeta SquidHeadMeta = (SkullMeta) SquidHead.getItemMeta();
		SquidHeadMeta.setOwner("MHF_Squid");
		SquidHeadMeta.setDisplayName(ChatColor.UNDERLINE +  ""  + ChatColor.BLUE + "Squid Head");
		ArrayList<String> SquidLore = new ArrayList<>();
		SquidLore.add(ChatColor.DARK_PURPLE + "Required level: 12");
		SquidLore.add(ChatColor.DARK_PURPLE + "Sell price: $23");
		SquidHeadMeta.setLore(SquidLore);
		SquidHead.setItemMeta(SquidHeadMeta);
		drops.add(SquidHead);
		e.getDrops().addAll(drops);	
	}
	
	
	//Wither skeletons
	if(entity.getType().equals(EntityType.SKELETON))
	{
		// The cast is safe to make because of the SKELETON type check just above.
		Skeleton skeleton = (Skeleton) entity;
		// For a wither skeleton, both the earlier SKELETON block and this branch run, so the drops
		// gain a Skeleton Head and a Wither Skeleton Head. A normal skeleton skips this branch and
		// drops only the first.
		if(skeleton.getSkeletonType() == Skeleton.SkeletonType.WITHER) {
			ArrayList<ItemStack> drops = new ArrayList<>();
			ItemStack wskeletonHead = new ItemStack(Material.SKULL_ITEM,1,(short)3);
			SkullMeta wskeletonHeadMeta = (SkullMeta) wskeletonHead.getItemMeta();
			wskeletonHeadMeta.setOwner("MHF_WSkeleton");
			wskeletonHeadMeta.setDisplayName(ChatColor.UNDERLINE +  ""  + ChatColor.BLUE + "Wither Skeleton Head");
			ArrayList<String> wskeletonLore = new ArrayList<>();
			wskeletonLore.add(ChatColor.DARK_PURPLE + "Required level: 1");
			wskeletonLore.add(ChatColor.DARK_PURPLE + "Sell price: $1");
			wskeletonHeadMeta.setLore(wskeletonLore);
			wskeletonHead.setItemMeta(wskeletonHeadMeta);
			drops.add(wskeletonHead);
			e.getDrops().addAll(drops);				
		}
	}
	
	
			//Horse
			if(entity.getType().equals(EntityType.HORSE)){
		// Horse is the last check. Entity types not matched by any check above get no head added.
		ArrayList<ItemStack> drops = new ArrayList<>();
		ItemStack HorseHead = new ItemStack(Material.SKULL_ITEM,1,(short)3);
		SkullMeta HorseHeadMeta = (SkullMeta) HorseHead.getItemMeta();
		HorseHeadMeta.setOwner("MHF_Horse");
		HorseHeadMeta.setDisplayName(ChatColor.UNDERLINE +  ""  + ChatColor.BLUE + "Horse Head");
		ArrayList<String> HorseLore = new ArrayList<>();
		HorseLore.add(ChatColor.DARK_PURPLE + "Required level: 6");
		HorseLore.add(ChatColor.DARK_PURPLE + "Sell price: $11");
		HorseHeadMeta.setLore(HorseLore);
		HorseHead.setItemMeta(HorseHeadMeta);
		drops.add(HorseHead);
		e.getDrops().addAll(drops);	
	}


					
	}		
}
