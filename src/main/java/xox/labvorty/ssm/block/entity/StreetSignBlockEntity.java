/*
 * Holds a street sign's three text lines. It saves them under the streetName1, streetName2 and
 * streetNumber keys and loads them from the same keys. The update packet and update tag are built
 * from this entity, so the client gets the same lines the server holds.
 */
package xox.labvorty.ssm.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import xox.labvorty.ssm.init.SsmRebornModBlockEntities;

public class StreetSignBlockEntity extends BlockEntity {
	/**
	 * All three lines start as empty strings, so a new sign saves three values.
	 */
	public String streetName1 = "";
	public String streetName2 = "";
	public String streetNumber = "";

	public StreetSignBlockEntity(BlockPos position, BlockState state) {
		super(SsmRebornModBlockEntities.STREET_SIGN.get(), position, state);
	}

	/**
	 * Loading overwrites all three fields every time, so they always match the last tag read.
	 */
	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		this.streetName1 = compound.m_128461_("streetName1");
		this.streetName2 = compound.m_128461_("streetName2");
		this.streetNumber = compound.m_128461_("streetNumber");
	}

	@Override
	public void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		compound.m_128359_("streetName1", this.streetName1);
		compound.m_128359_("streetName2", this.streetName2);
		compound.m_128359_("streetNumber", this.streetNumber);
	}

	/**
	 * Both the update packet and the update tag are built from this entity.
	 */
	@Override
	public ClientboundBlockEntityDataPacket m_58483_() {
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}

	@Override
	public CompoundTag m_5995_() {
		return this.m_187482_();
	}
}
