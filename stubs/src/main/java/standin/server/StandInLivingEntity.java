// Stand-in for a Bukkit server (see README): the host's part that HeadHunt needs, and no more.
package standin.server;

import java.io.PrintStream;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

/** A mob or a player: prints each message it is sent, and knows who killed it last. */
public abstract class StandInLivingEntity implements LivingEntity {
    private final String name;
    private final EntityType type;
    private final PrintStream out;
    private Player killer;

    protected StandInLivingEntity(String name, EntityType type, PrintStream out) {
        this.name = name;
        this.type = type;
        this.out = out;
    }

    public String getName() {
        return name;
    }

    public EntityType getType() {
        return type;
    }

    public void sendMessage(String message) {
        out.println("[" + name + "] " + message);
    }

    public Player getKiller() {
        return killer;
    }

    void setKiller(Player killer) {
        this.killer = killer;
    }
}
