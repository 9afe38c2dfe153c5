// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;

public abstract class Player {
    private final String name;
    private final Inventory inventory;

    protected Player(String name, Inventory inventory) {
        this.name = name;
        this.inventory = inventory;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public Component m_7755_() {
        return Component.m_237113_(name);
    }
}
