// Stand-in for a Bukkit server (see README): the host's part that HeadHunt needs, and no more.
package standin.server;

import java.io.PrintStream;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.Scoreboard;

/** A player with an inventory and the scoreboard last set on him. */
public class StandInPlayer extends StandInLivingEntity implements Player {
    private final StandInInventory inventory = new StandInInventory();
    private StandInScoreboard scoreboard = new StandInScoreboard();

    public StandInPlayer(String name, PrintStream out) {
        super(name, EntityType.PLAYER, out);
    }

    public StandInInventory getInventory() {
        return inventory;
    }

    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = (StandInScoreboard) scoreboard;
    }

    public StandInScoreboard getScoreboard() {
        return scoreboard;
    }
}
