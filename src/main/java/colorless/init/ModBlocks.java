/*
 * Declares the mod's blocks as entries of a Forge DeferredRegister under the "colorless"
 * namespace. Each entry is a supplier, so no Block is built until the registry event runs it.
 * Constructing ModBlocks attaches the register to the mod event bus, and after that each
 * RegistryObject resolves through get().
 */
package colorless.init;

import colorless.block.BlackLavaBlock;
import colorless.block.WhiteWaterBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "colorless");

    /**
     * The white, black and invisible blocks share the same two floats and sound type. They differ
     * in the base passed first and in the constant each state function returns: 15 here and for
     * invisible, 0 for black.
     */
    public static final RegistryObject<Block>  WHITE_BLOCK = REGISTRY.register("white", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50090_)
            .m_284180_(MapColor.m_284175_(0)).m_60913_(5f, 17f).m_60918_(SoundType.f_56742_).m_60953_(state -> 15)));

    public static final RegistryObject<Block>  BLACK_BLOCK = REGISTRY.register("black", () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50752_)
            .m_284180_(MapColor.f_283927_).m_60913_(5f, 17f).m_60918_(SoundType.f_56742_).m_60953_(state -> 0)));

    public static final RegistryObject<Block>  INVISIBLE_BLOCK = REGISTRY.register("invisible", () -> new Block(BlockBehaviour.Properties.m_284310_()
           .m_60913_(5f, 17f).m_60918_(SoundType.f_56742_).m_60955_().m_60953_(state -> 15)));

    /**
     * Without this hookup no entry in the register is ever created. Every static field, even the
     * ones declared below, is already set when this runs.
     */
    public ModBlocks() {
        REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    public static final RegistryObject<Block> WHITE_WATER = REGISTRY.register("white_water", () -> new WhiteWaterBlock());
    public static final RegistryObject<Block> BLACK_LAVA = REGISTRY.register("black_lava", () -> new BlackLavaBlock());
}
