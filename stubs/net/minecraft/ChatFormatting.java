// Stand-in for Minecraft.
package net.minecraft;

public enum ChatFormatting {
    /**
     * Minecraft defines many more codes.
     */
    GREEN('a'), GOLD('6'), WHITE('f');

    private final char code;

    ChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
