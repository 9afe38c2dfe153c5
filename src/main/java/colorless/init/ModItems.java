/*
 * Registers the item forms: a BlockItem for each of the white, black and invisible blocks, and the
 * two fluid buckets.
 */
package colorless.init;

import colorless.item.BlackWaterItem;
import colorless.item.WhiteWaterItem;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "colorless");

    /**
     * The block is fetched inside the supplier, not when this class loads, because ModBlocks
     * entries resolve only after blocks are registered, which Forge does before items.
     */
    public static final RegistryObject<Item> WHITE_BLOCK_ITEM = REGISTRY.register("white", () -> new BlockItem(ModBlocks.WHITE_BLOCK.get(), new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC)));
    public static final RegistryObject<Item> BLACK_BLOCK_ITEM = REGISTRY.register("black", () -> new BlockItem(ModBlocks.BLACK_BLOCK.get(), new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC)));
    public static final RegistryObject<Item> INVISIBLE_BLOCK_ITEM = REGISTRY.register("invisible", () -> new BlockItem(ModBlocks.INVISIBLE_BLOCK.get(), new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC)));
    public static final RegistryObject<Item> WHITE_WATER_BUCKET = REGISTRY.register("white_water_bucket", () -> new WhiteWaterItem());
    /**
     * Despite the id, this item is a BlackWaterItem, which holds the black lava fluid.
     */
    public static final RegistryObject<Item> BLACK_WATER_BUCKET = REGISTRY.register("black_water_bucket", () -> new BlackWaterItem());
}
