// Stand-in for the Bukkit 1.8.8 API (see README): only the members HeadHunt and the stand-in server call.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends LivingEntity {
    PlayerInventory getInventory();

    ItemStack getItemInHand();
}
