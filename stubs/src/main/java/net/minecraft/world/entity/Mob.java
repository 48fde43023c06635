// Stand-in for Minecraft 1.20.1 with Forge 47's spawn cancelling: net.minecraft.world.entity.Mob (AI goals are kept but not run).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    private boolean persistenceRequired;
    private boolean spawnCancelled;
    private boolean noAi;
    @Nullable private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        m_8099_();
    }

    protected void m_8099_() {}

    public static AttributeSupplier.Builder m_21552_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_)
                .m_22266_(Attributes.f_22285_).m_22268_(Attributes.f_22277_, 16).m_22266_(Attributes.f_22282_);
    }

    /**
     * Returns the data unchanged; the game's finalizeSpawn also rolls left-handedness and a
     * follow-range bonus.
     */
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) { return data; }

    public boolean isSpawnCancelled() { return spawnCancelled; }

    public void setSpawnCancelled(boolean cancel) { spawnCancelled = cancel; }

    public void m_21530_() { persistenceRequired = true; }

    public boolean m_21532_() { return persistenceRequired; }

    public boolean m_21525_() { return noAi; }

    public void m_21557_(boolean noAi) { this.noAi = noAi; }

    @Nullable
    public LivingEntity m_5448_() { return target; }

    public void m_6710_(@Nullable LivingEntity target) { this.target = target; }

    public List<Goal> goals() { return new ArrayList<>(f_21345_.goals()); }

    /**
     * The game's interact first handles leashes and name tags before mobInteract; here it goes
     * straight to it.
     */
    @Override
    public final net.minecraft.world.InteractionResult m_6096_(net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) { return m_6071_(player, hand); }

    protected net.minecraft.world.InteractionResult m_6071_(net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) { return net.minecraft.world.InteractionResult.PASS; }

    @Override
    protected void m_7380_(CompoundTag tag) {
        // The game's Mob also saves leash, drop chances and more; only these two flags are added
        // here.
        super.m_7380_(tag);
        tag.m_128379_("PersistenceRequired", persistenceRequired);
        tag.m_128379_("NoAI", noAi);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        persistenceRequired = tag.m_128471_("PersistenceRequired");
        noAi = tag.m_128471_("NoAI");
    }
}
