// Stand-in for Minecraft.
package net.minecraft.network.chat;

public class Component {
    private final String text;

    private Component(String text) {
        this.text = text;
    }

    public static Component m_237113_(String text) {
        return new Component(text);
    }

    /** translatable: there is no language file here, so the key is the text */
    public static Component m_237110_(String key, Object... args) {
        return new Component(key);
    }

    public String getString() {
        return text;
    }
}
