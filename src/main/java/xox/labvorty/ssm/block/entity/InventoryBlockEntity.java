/*
 * A base class for block entities that hold a fixed-size item list and act as both container and
 * menu provider. The subclass constructor sets the list size once. Most container methods that
 * change a slot call m_6596_, which also calls m_7260_ on the level when m_5776_ is false. Saving
 * and loading move the filled slots through the "Items" list. A single shared InvWrapper exposes
 * the same slots as a capability until the entity is invalidated.
 */
package xox.labvorty.ssm.block.entity;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

// Shared MCreator-style inventory of the charger blocks: items saved as "Items", synced to the client for the renderers, ITEM_HANDLER capability for the menus.
public abstract class InventoryBlockEntity extends BlockEntity implements Container, MenuProvider {
	/**
	 * Holds one stack per slot. Empty slots hold ItemStack.f_41583_, the same value that load and
	 * clear write.
	 */
	private final NonNullList<ItemStack> stacks;
	/**
	 * Created lazily and shared by every capability request. It wraps this object, so the handler
	 * and the container always see the same slots.
	 */
	private final LazyOptional<IItemHandler> handler = LazyOptional.of(() -> new InvWrapper(this));

	protected InventoryBlockEntity(BlockEntityType<?> type, BlockPos position, BlockState state, int size) {
		super(type, position, state);
		this.stacks = NonNullList.m_122780_(size, ItemStack.f_41583_);
	}

	public NonNullList<ItemStack> m_7086_() {
		return this.stacks;
	}

	/**
	 * Returns a new buffer holding only this entity's position, which subclasses pass to their
	 * menus.
	 */
	protected FriendlyByteBuf menuData() {
		return new FriendlyByteBuf(Unpooled.buffer()).m_130064_(this.f_58858_);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// Every slot is cleared first, so a slot missing from the saved list loads as empty
		// instead of keeping an old stack.
		for (int i = 0; i < this.stacks.size(); i++)
			this.stacks.set(i, ItemStack.f_41583_);
		ListTag list = compound.m_128437_("Items", 10);
		for (int i = 0; i < list.size(); i++) {
			CompoundTag tag = list.m_128728_(i);
			// The stored byte is masked to the range 0..255, so a byte of -56 reads back as slot
			// 200. Indices at or beyond the list size are dropped.
			int slot = tag.m_128445_("Slot") & 255;
			if (slot < this.stacks.size())
				this.stacks.set(slot, ItemStack.m_41712_(tag));
		}
	}

	@Override
	public void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		ListTag list = new ListTag();
		for (int i = 0; i < this.stacks.size(); i++) {
			// Only filled slots are written, each tagged with its index as a byte.
			if (!this.stacks.get(i).m_41619_()) {
				CompoundTag tag = new CompoundTag();
				tag.m_128344_("Slot", (byte) i);
				this.stacks.get(i).m_41739_(tag);
				list.add(tag);
			}
		}
		compound.m_128365_("Items", list);
	}

	@Override
	public ClientboundBlockEntityDataPacket m_58483_() {
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}

	@Override
	public CompoundTag m_5995_() {
		return this.m_187482_();
	}

	@Override
	public void m_6596_() {
		super.m_6596_();
		// m_7260_ gets the current state as both the old and the new state. It is called only when
		// the entity has a level and m_5776_ is false.
		if (this.f_58857_ != null && !this.f_58857_.m_5776_())
			this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
	}

	@Override
	public int m_6643_() {
		return this.stacks.size();
	}

	@Override
	public boolean m_7983_() {
		for (ItemStack itemstack : this.stacks)
			if (!itemstack.m_41619_())
				return false;
		return true;
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return this.stacks.get(slot);
	}

	@Override
	public ItemStack m_7407_(int slot, int count) {
		// An empty slot, or a count of zero or less, returns the empty stack and changes nothing.
		// Otherwise m_6596_ runs only if m_41620_ actually took something out.
		if (this.stacks.get(slot).m_41619_() || count <= 0)
			return ItemStack.f_41583_;
		ItemStack taken = this.stacks.get(slot).m_41620_(count);
		if (!taken.m_41619_())
			this.m_6596_();
		return taken;
	}

	/**
	 * Swaps the slot for the empty stack and returns what was there. Unlike the other mutators, it
	 * does not call m_6596_.
	 */
	@Override
	public ItemStack m_8016_(int slot) {
		ItemStack old = this.stacks.get(slot);
		this.stacks.set(slot, ItemStack.f_41583_);
		return old;
	}

	/**
	 * Stores the given stack object itself in the slot, then calls m_6596_.
	 */
	@Override
	public void m_6836_(int slot, ItemStack stack) {
		this.stacks.set(slot, stack);
		this.m_6596_();
	}

	@Override
	public boolean m_6542_(Player player) {
		// Usable only while the level still maps this position to this exact object and the
		// player's m_20275_ value for the block centre is at most 64. The centre is the position
		// offset by 0.5 on each axis.
		return this.f_58857_ != null && this.f_58857_.m_7702_(this.f_58858_) == this
				&& player.m_20275_(this.f_58858_.m_123341_() + 0.5, this.f_58858_.m_123342_() + 0.5, this.f_58858_.m_123343_() + 0.5) <= 64;
	}

	@Override
	public void m_6211_() {
		for (int i = 0; i < this.stacks.size(); i++)
			this.stacks.set(i, ItemStack.f_41583_);
		this.m_6596_();
	}

	/**
	 * The name is the String.valueOf of what BlockEntityType.m_58954_ returns for this entity's
	 * type, so every entity of one type shows the same name.
	 */
	@Override
	public Component m_5446_() {
		return Component.m_237113_(String.valueOf(BlockEntityType.m_58954_(this.m_58903_())));
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
		// The handler is offered for every facing, but only while f_58859_ is false. Any other
		// capability goes to the superclass.
		if (!this.f_58859_ && capability == ForgeCapabilities.ITEM_HANDLER)
			return this.handler.cast();
		return super.getCapability(capability, facing);
	}

	@Override
	public void m_7651_() {
		super.m_7651_();
		// Invalidating the shared handler tells everyone holding the LazyOptional that it can no
		// longer be used.
		this.handler.invalidate();
	}
}
