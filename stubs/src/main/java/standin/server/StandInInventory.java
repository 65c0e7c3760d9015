// Stand-in for a Bukkit server (see README): the host's part that HeadHunt needs, and no more.
package standin.server;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** A player's slots; the item in hand is the held slot's item. */
public class StandInInventory implements PlayerInventory {
    private static final int MAX_STACK = 64;
    private final ItemStack[] slots = new ItemStack[36];
    private int heldSlot;

    public ItemStack getItemInHand() {
        return slots[heldSlot];
    }

    public int getHeldItemSlot() {
        return heldSlot;
    }

    public void setHeldItemSlot(int slot) {
        if (slot < 0 || slot > 8) {
            throw new IllegalArgumentException("The held slot is one of the hotbar's, 0 to 8");
        }
        heldSlot = slot;
    }

    public void clear(int index) {
        slots[index] = null;
    }

    /** Stacks the item onto a similar stack, else puts it in the first free slot; gives the slot, or -1 when full. */
    public int pickUp(ItemStack item) {
        for (int i = 0; i < slots.length; i++) {
            if (item.isSimilar(slots[i]) && slots[i].getAmount() + item.getAmount() <= MAX_STACK) {
                slots[i].setAmount(slots[i].getAmount() + item.getAmount());
                return i;
            }
        }
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] == null) {
                slots[i] = item;
                return i;
            }
        }
        return -1;
    }
}
