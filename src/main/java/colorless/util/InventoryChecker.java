/*
 * Counts, on the client, how many of one item the local player holds by summing m_41613_ over
 * matching stacks in the f_35974_ list of the player's m_150109_.
 */
package colorless.util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public class InventoryChecker {
    public static int getPlayerBlockCount(Block block) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        // With no local player it returns 0 instead of scanning.
        if (player == null) return 0;
        
        int count = 0;
        for (ItemStack stack : player.m_150109_().f_35974_) {
            // Stacks match by identity with the block's m_5456_ item, so two matching stacks of 64
            // and 10 give 74.
            if (stack.m_41720_() == block.m_5456_()) {
                count += stack.m_41613_();
            }
        }
        return count;
    }
    
    public static int getPlayerBlockAsItemCount(Item item) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player == null) return 0;
        
        int count = 0;
        for (ItemStack stack : player.m_150109_().f_35974_) {
            if (stack.m_41720_() == item) {
                count += stack.m_41613_();
            }
        }
        return count;
    }
}
