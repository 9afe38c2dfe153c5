/*
 * Holds one mode string shared across the class and maps block and fluid states to replacements by
 * that mode. "cheat" keeps every given state, "white" selects the white block or fluid, and any
 * other value, including the default "black", selects the black ones. The block and fluid states
 * used as replacements are looked up once, when the class is first initialised.
 */
package colorless.util;

public class BlockColorHandler {
    /**
     * Must not be null, because isWhiteMode and isCheatMode call equals on it.
     */
    private static String currentMode = "black"; // default
    
    // Cache block states
    private static net.minecraft.world.level.block.state.BlockState WHITE_BLOCK = 
        colorless.init.ModBlocks.WHITE_BLOCK.get().m_49966_();
    private static net.minecraft.world.level.block.state.BlockState BLACK_BLOCK = 
        colorless.init.ModBlocks.BLACK_BLOCK.get().m_49966_();

    
    private static net.minecraft.world.level.material.FluidState WHITE_FLUID = 
        colorless.init.ModFluids.WHITE_WATER.get().m_76145_();
    private static net.minecraft.world.level.material.FluidState BLACK_FLUID = 
        colorless.init.ModFluids.BLACK_LAVA.get().m_76145_();
    
    public static String getCurrentMode() {
        return currentMode;
    }
    
    public static void setCurrentMode(String mode) {
        currentMode = mode;
    }
    
    public static boolean isWhiteMode() {
        return currentMode.equals("white");
    }
    
    public static boolean isCheatMode() {
        return currentMode.equals("cheat");
    }
    
    /**
     * Replaces the state only in black mode: with "black" it returns BLACK_BLOCK, while with
     * "white" or "cheat" it returns the given state.
     */
    public static net.minecraft.world.level.block.state.BlockState getBlackBlockOrDefault(
            net.minecraft.world.level.block.state.BlockState defaultState) {
        if (isCheatMode()) {
            return defaultState;
        }
        if (isWhiteMode()) {
            return defaultState; // unchanged in white mode
        }
        return BLACK_BLOCK;
    }

    /**
     * Mirror of getBlackBlockOrDefault: only "white" swaps in WHITE_BLOCK.
     */
    public static net.minecraft.world.level.block.state.BlockState getWhiteBlockOrDefault(
            net.minecraft.world.level.block.state.BlockState defaultState) {
        if (isCheatMode()) {
            return defaultState;
        }
        if (isWhiteMode()) {
            return WHITE_BLOCK;
        }
        return defaultState; // unchanged in black mode
    }

    /**
     * Unlike the OrDefault methods, any mode except "cheat" replaces the state.
     */
    public static net.minecraft.world.level.block.state.BlockState getColorLessBlock(
            net.minecraft.world.level.block.state.BlockState defaultState) {
        if (isCheatMode()) {
            return defaultState; // cheat mode: keep original
        }
        if (isWhiteMode()) {
            return WHITE_BLOCK;
        }
        return BLACK_BLOCK;
    }
    
    /**
     * Follows the same rule as getColorLessBlock, applied to fluids.
     */
    public static net.minecraft.world.level.material.FluidState getColorLessFluid(
            net.minecraft.world.level.material.FluidState defaultState) {
        if (isCheatMode()) {
            return defaultState; // cheat mode: keep original
        }
        if (isWhiteMode()) {
            return WHITE_FLUID;
        }
        return BLACK_FLUID;
    }
}
