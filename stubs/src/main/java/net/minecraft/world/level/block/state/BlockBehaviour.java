// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.block.state.BlockBehaviour, the hooks of a block and the behaviour of its states.
package net.minecraft.world.level.block.state;

import java.util.Map;
import java.util.function.ToIntFunction;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final boolean f_60443_;
    protected final float f_60444_;
    protected final SoundType f_60446_;
    protected final Properties f_60439_;

    public BlockBehaviour(Properties properties) {
        this.f_60439_ = properties;
        this.f_60443_ = properties.hasCollision;
        this.f_60444_ = properties.explosionResistance;
        this.f_60446_ = properties.soundType;
    }

    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {}

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {}

    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (state.m_155947_() && !state.m_60713_(newState.m_60734_())) level.m_46747_(pos);
    }

    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighbor, BlockPos neighborPos, boolean isMoving) {}

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) { return state; }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.m_83144_(); }

    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return f_60443_ ? state.m_60651_(level, pos, context) : Shapes.m_83040_();
    }

    public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return m_5939_(state, level, pos, context); }

    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

    /**
     * Always 15 in this stub, unlike Minecraft, which gives the level's maximum light only for
     * solid-rendering states and otherwise 0 or 1, depending on whether skylight passes down.
     */
    public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) { return 15; }

    public FluidState m_5888_(BlockState state) { return Fluids.f_76191_.m_76145_(); }

    @Nullable
    public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos) { return null; }

    public boolean m_8133_(BlockState state, Level level, BlockPos pos, int id, int param) { return false; }

    /**
     * Replaceable only when the state is air in this stub. Minecraft checks the replaceable
     * property and refuses when the held item is this block's own item.
     */
    public boolean m_6864_(BlockState state, BlockPlaceContext context) { return state.m_60795_(); }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return true; }

    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}

    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) { m_213897_(state, level, pos, random); }

    public boolean m_6724_(BlockState state) { return f_60439_.isRandomlyTicking; }

    public BlockState m_6843_(BlockState state, Rotation rotation) { return state; }

    public BlockState m_6943_(BlockState state, Mirror mirror) { return state; }

    /**
     * Always 1 here, so any block breaks at once. Minecraft divides the player's dig speed by the
     * destroy time and a tool-dependent factor, and gives 0 for unbreakable blocks.
     */
    public float m_5880_(BlockState state, Player player, BlockGetter level, BlockPos pos) { return 1.0F; }

    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values) { super(owner, values); }

        private BlockState self() { return (BlockState) this; }

        public Block m_60734_() { return f_61112_; }

        public boolean m_60713_(Block block) { return f_61112_ == block; }

        public boolean m_60795_() { return f_61112_.f_60439_.isAir; }

        public boolean m_155947_() { return f_61112_ instanceof net.minecraft.world.level.block.EntityBlock; }

        public VoxelShape m_60651_(BlockGetter level, BlockPos pos, CollisionContext context) { return f_61112_.m_5940_(self(), level, pos, context); }

        public VoxelShape m_60808_(BlockGetter level, BlockPos pos) { return m_60651_(level, pos, CollisionContext.m_82749_()); }

        public VoxelShape m_60742_(BlockGetter level, BlockPos pos, CollisionContext context) { return f_61112_.m_5939_(self(), level, pos, context); }

        public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return m_60742_(level, pos, CollisionContext.m_82749_()); }

        public void m_60682_(Level level, BlockPos pos, Entity entity) { f_61112_.m_7892_(self(), level, pos, entity); }

        public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) { return f_61112_.m_6227_(self(), level, hit.m_82425_(), player, hand, hit); }

        public FluidState m_60819_() { return f_61112_.m_5888_(self()); }

        public RenderShape m_60799_() { return f_61112_.m_7514_(self()); }

        public boolean m_60629_(BlockPlaceContext context) { return f_61112_.m_6864_(self(), context); }

        public boolean m_60710_(LevelReader level, BlockPos pos) { return f_61112_.m_7898_(self(), level, pos); }

        public BlockState m_60728_(Direction direction, BlockState neighbor, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
            return f_61112_.m_7417_(self(), direction, neighbor, level, pos, neighborPos);
        }

        @Nullable
        public MenuProvider m_60750_(Level level, BlockPos pos) { return f_61112_.m_7246_(self(), level, pos); }

        public boolean m_60677_(Level level, BlockPos pos, int id, int param) { return f_61112_.m_8133_(self(), level, pos, id, param); }

        public float m_60800_(BlockGetter level, BlockPos pos) { return f_61112_.f_60439_.destroyTime; }

        public void m_222963_(ServerLevel level, BlockPos pos, RandomSource random) { f_61112_.m_213897_(self(), level, pos, random); }

        public void m_60690_(Level level, BlockPos pos, Block neighbor, BlockPos neighborPos, boolean isMoving) { f_61112_.m_6861_(self(), level, pos, neighbor, neighborPos, isMoving); }

        public void m_60696_(Level level, BlockPos pos, BlockState oldState, boolean isMoving) { f_61112_.m_6807_(self(), level, pos, oldState, isMoving); }

        public void m_60753_(Level level, BlockPos pos, BlockState newState, boolean isMoving) { f_61112_.m_6810_(self(), level, pos, newState, isMoving); }

        public PushReaction m_60811_() { return f_61112_.f_60439_.pushReaction; }

        public MapColor m_284242_(BlockGetter level, BlockPos pos) { return f_61112_.f_60439_.mapColor; }

        public SoundType m_60827_() { return f_61112_.m_49962_(self()); }

        public int m_60791_() { return f_61112_.f_60439_.lightEmission.applyAsInt(self()); }

        public boolean m_60815_() { return f_61112_.f_60439_.canOcclude; }

        public boolean m_280296_() { return f_61112_.f_60439_.hasCollision && !m_60795_(); }

        public boolean m_247087_() { return f_61112_.f_60439_.replaceable || m_60795_(); }

        public BlockState m_60717_(Rotation rotation) { return f_61112_.m_6843_(self(), rotation); }

        public BlockState m_60715_(Mirror mirror) { return f_61112_.m_6943_(self(), mirror); }
    }

    @FunctionalInterface
    public interface StatePredicate {
        boolean m_61035_(BlockState state, BlockGetter level, BlockPos pos);
    }

    @FunctionalInterface
    public interface StateArgumentPredicate<A> {
        boolean m_61030_(BlockState state, BlockGetter level, BlockPos pos, A arg);
    }

    public static class Properties {
        boolean hasCollision = true;
        boolean canOcclude = true;
        boolean isAir;
        boolean replaceable;
        boolean isRandomlyTicking;
        boolean requiresCorrectToolForDrops;
        float destroyTime;
        float explosionResistance;
        SoundType soundType = SoundType.f_56742_;
        MapColor mapColor = MapColor.f_283808_;
        PushReaction pushReaction = PushReaction.NORMAL;
        ToIntFunction<BlockState> lightEmission = s -> 0;
        /**
         * Both predicates default to true here, unlike Minecraft, which by default requires a
         * full-block collision shape and, for suffocation, also a motion-blocking state.
         */
        StatePredicate isRedstoneConductor = (s, l, p) -> true;
        StatePredicate isSuffocating = (s, l, p) -> true;

        public static Properties m_284310_() { return new Properties(); }

        /**
         * Copies fewer settings than Minecraft's copy does: air, replaceable, random ticking and
         * the tool requirement start at their defaults here instead of following the source block.
         */
        public static Properties m_60926_(BlockBehaviour block) {
            Properties p = new Properties();
            Properties o = block.f_60439_;
            p.hasCollision = o.hasCollision;
            p.canOcclude = o.canOcclude;
            p.destroyTime = o.destroyTime;
            p.explosionResistance = o.explosionResistance;
            p.soundType = o.soundType;
            p.mapColor = o.mapColor;
            p.pushReaction = o.pushReaction;
            p.lightEmission = o.lightEmission;
            return p;
        }

        public Properties m_60918_(SoundType s) { soundType = s; return this; }

        public Properties m_60913_(float destroy, float resistance) { destroyTime = destroy; explosionResistance = Math.max(0, resistance); return this; }

        public Properties m_60978_(float strength) { return m_60913_(strength, strength); }

        public Properties m_60966_() { return m_60978_(0); }

        public Properties m_155954_(float destroy) { destroyTime = destroy; return this; }

        /**
         * Stores the resistance unclamped here, whereas Minecraft raises negative values to 0.
         */
        public Properties m_155956_(float resistance) { explosionResistance = resistance; return this; }

        public Properties m_60955_() { canOcclude = false; return this; }

        public Properties m_60910_() { hasCollision = false; canOcclude = false; return this; }

        public Properties m_284180_(MapColor c) { mapColor = c; return this; }

        public Properties m_278166_(PushReaction r) { pushReaction = r; return this; }

        public Properties m_60953_(ToIntFunction<BlockState> light) { lightEmission = light; return this; }

        public Properties m_60977_() { isRandomlyTicking = true; return this; }

        public Properties m_60999_() { requiresCorrectToolForDrops = true; return this; }

        public Properties m_280170_() { replaceable = true; return this; }

        public Properties m_60971_(StatePredicate p) { isRedstoneConductor = p; return this; }

        public Properties m_60960_(StatePredicate p) { isSuffocating = p; return this; }

        /**
         * This and the following setters return the builder without recording anything in this
         * stub, whereas each Properties setter in Minecraft stores its setting.
         */
        public Properties m_60924_(StateArgumentPredicate<?> p) { return this; }

        public Properties m_60991_(StatePredicate p) { return this; }

        public Properties m_60982_(StatePredicate p) { return this; }

        public Properties m_60988_() { return this; }

        public Properties m_222994_() { return this; }

        public Properties m_246721_() { return this; }

        public Properties m_60911_(float friction) { return this; }

        public Properties m_60956_(float speed) { return this; }

        public Properties m_60967_(float jump) { return this; }

        public Properties m_280658_(Object instrument) { return this; }

        public Properties m_278788_() { return this; }

        public Properties m_280606_() { return this; }

        public Properties air() { isAir = true; hasCollision = false; return this; }
    }
}
