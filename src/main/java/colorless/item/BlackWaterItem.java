/*
 * A BucketItem for the black lava source fluid. The RegistryObject itself is passed as the fluid
 * supplier, so get() is not called before fluids are registered.
 */
package colorless.item;

import colorless.init.ModFluids;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;

public class BlackWaterItem extends BucketItem {
    public BlackWaterItem() {
        super(ModFluids.BLACK_LAVA, new Item.Properties()
                .m_41495_(Items.f_42446_)
                .m_41487_(1)
                .m_41497_(Rarity.EPIC)
        );

    }
}
