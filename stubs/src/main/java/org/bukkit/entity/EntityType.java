// Stand-in for the Bukkit 1.8.8 API (see README): only the members HeadHunt and the stand-in server call.
package org.bukkit.entity;

public enum EntityType {
    PLAYER, CHICKEN, COW, PIG, ZOMBIE, SKELETON, SPIDER, CAVE_SPIDER, SILVERFISH, CREEPER, ENDERMAN, GHAST, BLAZE, BAT,
    ENDERMITE, GUARDIAN, IRON_GOLEM, MAGMA_CUBE, MUSHROOM_COW, OCELOT, WOLF, PIG_ZOMBIE, SHEEP, RABBIT, SLIME, VILLAGER,
    WITCH, SQUID, HORSE
}
