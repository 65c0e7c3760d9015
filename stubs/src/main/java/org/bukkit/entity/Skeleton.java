// Stand-in for the Bukkit 1.8.8 API (see README): only the members HeadHunt and the stand-in server call.
package org.bukkit.entity;

public interface Skeleton extends LivingEntity {
    SkeletonType getSkeletonType();

    enum SkeletonType {
        NORMAL, WITHER
    }
}
