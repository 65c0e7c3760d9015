// Stand-in for a Bukkit server (see README): the host's part that HeadHunt needs, and no more.
package standin.server;

import java.io.PrintStream;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Skeleton;

/** A mob of any type; only a skeleton's skeleton type is ever asked for. */
public class StandInMob extends StandInLivingEntity implements Skeleton {
    private final SkeletonType skeletonType;

    public StandInMob(EntityType type, SkeletonType skeletonType, PrintStream out) {
        super(type.name(), type, out);
        this.skeletonType = skeletonType;
    }

    public SkeletonType getSkeletonType() {
        return skeletonType;
    }
}
