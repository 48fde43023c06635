/*
 * Bow-style item that spawns a MoonBowProjectile when use ends, with no ammunition checked.
 * m_7203_ adds a push along the look vector when player.m_20071_() is true, then starts use via
 * m_6672_. m_8105_ and m_6164_ supply the 72000 length and BOW animation that m_5551_ relies on.
 * m_5551_ turns the held span into power and spawns the projectile on the server. m_7968_ seeds
 * three tags at 1.
 */
package xox.labvorty.ssm_reborn.items.fires;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import xox.labvorty.ssm_reborn.entities.projectiles.MoonBowProjectile;
import xox.labvorty.ssm_reborn.init.SSMRebornEntities;

public class MoonBowItem extends Item {
    public MoonBowItem() {
        super(new Properties()
                .m_41486_()
                .m_41497_(Rarity.RARE)
                .m_41487_(1)
        );
    }

    @Override
    public ItemStack m_7968_() {
        ItemStack stack = new ItemStack(this);
        stack.m_41784_().m_128405_("moonlightArrow", 1);
        stack.m_41784_().m_128405_("depthDash", 1);
        stack.m_41784_().m_128405_("skyRage", 1);
        return stack;
    }

    @Override
    public UseAnim m_6164_(ItemStack itemstack) {
        return UseAnim.BOW;
    }

    @Override
    public int m_8105_(ItemStack itemstack) {
        return 72000;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand interactionHand) {
        // The result wraps the stack in the used hand and is returned unchanged on both branches.
        InteractionResultHolder<ItemStack> interactionResult = InteractionResultHolder.m_19090_(player.m_21120_(interactionHand));
        if (player.m_20071_()) {
            // Each motion axis gains one eighth of the matching look component. For example, a
            // unit look vector along x adds 0.125 to x motion and leaves y and z as they were.
            player.m_20256_(new Vec3(player.m_20184_().m_7096_() + (player.m_20154_().f_82479_ * 0.125), player.m_20184_().m_7098_() + (player.m_20154_().f_82480_ * 0.125), player.m_20184_().m_7094_() + (player.m_20154_().f_82481_ * 0.125)));
            player.m_204079_(20);
        }
        // m_6672_ is called on every path, not only after the push.
        player.m_6672_(interactionHand);
        return interactionResult;
    }

    @Override
    public void m_5551_(ItemStack itemstack, Level level, LivingEntity livingEntity, int time) {
        // Spawning happens only off the client and only for a ServerPlayer. Any other living user
        // releases with no effect.
        if (!level.m_5776_() && livingEntity instanceof ServerPlayer serverPlayer) {
            // The span passed in is 72000 from m_8105_ minus time. For example, time 71990 gives
            // 10, and BowItem.m_40661_ turns that into the power.
            float pullingPower = BowItem.m_40661_(this.m_8105_(itemstack) - time);
            // A power below 0.1f returns early, so very short pulls spawn nothing.
            if (pullingPower < 0.1f) {
                return;
            }
            MoonBowProjectile projectile = new MoonBowProjectile(SSMRebornEntities.MOON_BOW_PROJECTILE.get(), livingEntity, level);
            // The projectile starts at the user's x and z, 0.1 below the m_20188_ value, and takes
            // the user's two rotation angles.
            projectile.m_7678_(livingEntity.m_20185_(), livingEntity.m_20188_() - 0.1,livingEntity.m_20189_(), livingEntity.m_146908_(), livingEntity.m_146909_());
            // The direction is the m_20252_(1.0f) vector, and the fourth argument is twice the
            // power: a power of 0.5 passes 1.0. The last argument is 0.0f.
            projectile.m_6686_(livingEntity.m_20252_(1.0f).f_82479_, livingEntity.m_20252_(1.0f).f_82480_, livingEntity.m_20252_(1.0f).f_82481_, pullingPower * 2.0f, 0.0f);
            level.m_7967_(projectile);
        }
    }
}
