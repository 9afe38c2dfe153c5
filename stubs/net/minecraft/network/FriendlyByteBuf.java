// Stand-in for Minecraft.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Queue;

public class FriendlyByteBuf {
    private final Queue<String> written = new ArrayDeque<>();

    public FriendlyByteBuf m_130070_(String text) {
        // Queued, not written as bytes.
        written.add(text);
        return this;
    }

    public String m_130277_() {
        return written.remove();
    }
}
