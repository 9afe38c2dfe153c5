// Stand-in for Minecraft.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public LocalPlayer(String name, Inventory inventory) {
        super(name, inventory);
    }
}
