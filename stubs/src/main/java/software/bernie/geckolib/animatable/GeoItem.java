// Stand-in for GeckoLib 4 (1.20.1): software.bernie.geckolib.animatable.GeoItem, an animated item; each stack gets an id in its tag.
package software.bernie.geckolib.animatable;

import java.util.concurrent.atomic.AtomicLong;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;

public interface GeoItem extends SingletonGeoAnimatable {
    String ID_NBT_KEY = "GeckoLibID";

    /** The stack's animation id, or Long.MAX_VALUE when it has none. */
    static long getId(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag == null || !tag.m_128441_(ID_NBT_KEY) ? Long.MAX_VALUE : tag.m_128454_(ID_NBT_KEY);
    }

    static long getOrAssignId(ItemStack stack, ServerLevel level) {
        CompoundTag tag = stack.m_41784_();
        if (tag.m_128441_(ID_NBT_KEY)) return tag.m_128454_(ID_NBT_KEY);
        long id = Ids.NEXT.getAndIncrement();
        tag.m_128356_(ID_NBT_KEY, id);
        return id;
    }

    @Override
    default double getTick(Object itemStack) { return 0; }

    final class Ids {
        static final AtomicLong NEXT = new AtomicLong(1);

        private Ids() {}
    }
}
