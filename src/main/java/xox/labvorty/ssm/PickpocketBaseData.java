/*
 * Stores a table of pickpocket entries as six parallel lists, where index i of every list together
 * forms one entry: screen id, item string, amount range, chance and display flag. It keeps the
 * table as world saved data. addData, updateData, deleteData and clearData each change all six
 * lists at the same index and then mark the data dirty, so the game writes it through m_7176_,
 * which saves each list under its own tag. load builds a new instance from those tags and loadS
 * refills an existing one. getUsingServer returns the overworld's stored copy on a server level
 * and a shared static instance otherwise.
 */
package xox.labvorty.ssm;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

public class PickpocketBaseData extends SavedData {
	public final List<Integer> screenid = new ArrayList<>();
	public final List<String> item = new ArrayList<>();
	public final List<Integer> minamount = new ArrayList<>();
	public final List<Integer> maxamount = new ArrayList<>();
	public final List<Float> chance = new ArrayList<>();
	public final List<String> shouldDisplay = new ArrayList<>();
	/**
	 * Returned by getUsingServer for any level that is not a server level, so every such caller
	 * shares this one instance.
	 */
	public static PickpocketBaseData clientSide = new PickpocketBaseData();

	public void addData(int id, String iteem, int mnamount, int mxamount, float chanci, String should) {
		// The minimum is kept within 0 to 640 and the maximum within 1 to 640, and the pair is
		// then ordered: mnamount 700 with mxamount 5 becomes 640 and 5, stored as min 5 and max
		// 640, while -3 with 0 becomes min 0 and max 1.
		int amnt1 = Mth.m_14045_(mnamount, 0, 640);
		int amnt2 = Mth.m_14045_(mxamount, 1, 640);
		int lo = Math.min(amnt1, amnt2);
		int hi = Math.max(amnt1, amnt2);

		screenid.add(id);
		item.add(iteem);
		minamount.add(lo);
		maxamount.add(hi);
		chance.add(chanci);
		shouldDisplay.add(should);
		// Marks the data dirty so the changed table is written on the next save.
		m_77762_();
	}

	/**
	 * Overwrites entry index in all six lists, clamping and ordering the amounts as addData does;
	 * an index outside 0 to size minus one is ignored silently and nothing is marked dirty.
	 */
	public void updateData(int index, int id, String iteem, int mnamount, int mxamount, float chanci, String should) {
		if (index < screenid.size() && index >= 0) {
			// Bound checking
			int amnt1 = Mth.m_14045_(mnamount, 0, 640);
			int amnt2 = Mth.m_14045_(mxamount, 1, 640);
			int lo = Math.min(amnt1, amnt2);
			int hi = Math.max(amnt1, amnt2);
			screenid.set(index, id);
			item.set(index, iteem);
			minamount.set(index, lo);
			maxamount.set(index, hi);
			chance.set(index, chanci);
			shouldDisplay.set(index, should);
			m_77762_();
		}
	}

	/**
	 * index is a primitive int, so each List.remove call removes by position, not by value; later
	 * entries shift down by one, so any stored index above the removed one now points one entry
	 * further.
	 */
	public void deleteData(int index) {
		if (index < screenid.size() && index >= 0) {
			screenid.remove(index);
			item.remove(index);
			minamount.remove(index);
			maxamount.remove(index);
			chance.remove(index);
			shouldDisplay.remove(index);
			m_77762_();
		}
	}

	public void clearData() {
		screenid.clear();
		item.clear();
		minamount.clear();
		maxamount.clear();
		chance.clear();
		shouldDisplay.clear();
		m_77762_();
	}

	@Override
	public CompoundTag m_7176_(CompoundTag compound) {
		ListTag screenidTag = new ListTag();
		for (int id : screenid) {
			screenidTag.add(IntTag.m_128679_(id));
		}
		compound.m_128365_("screenidTag", screenidTag);

		ListTag itemTag = new ListTag();
		for (String it : item) {
			itemTag.add(StringTag.m_129297_(it));
		}
		compound.m_128365_("itemTag", itemTag);

		ListTag minamountTag = new ListTag();
		for (int min : minamount) {
			minamountTag.add(IntTag.m_128679_(min));
		}
		compound.m_128365_("minamountTag", minamountTag);

		ListTag maxamountTag = new ListTag();
		for (int max : maxamount) {
			maxamountTag.add(IntTag.m_128679_(max));
		}
		compound.m_128365_("maxamountTag", maxamountTag);

		ListTag chanceTag = new ListTag();
		for (float prcnt : chance) {
			chanceTag.add(FloatTag.m_128566_(prcnt));
		}
		compound.m_128365_("chanceTag", chanceTag);

		ListTag shouldDisplayTag = new ListTag();
		for (String should : shouldDisplay) {
			shouldDisplayTag.add(StringTag.m_129297_(should));
		}
		compound.m_128365_("shouldDisplayTag", shouldDisplayTag);

		return compound;
	}

	/**
	 * getList with type ids 3, 8 and 5 asks for int, string and float tags; a missing key or a
	 * different element type yields an empty list, so an empty compound gives an empty table.
	 */
	public static PickpocketBaseData load(CompoundTag compound) {
		PickpocketBaseData data = new PickpocketBaseData();
		ListTag screenidTag = compound.m_128437_("screenidTag", 3);
		for (int i = 0; i < screenidTag.size(); i++) {
			data.screenid.add(screenidTag.m_128763_(i));
		}

		ListTag itemTag = compound.m_128437_("itemTag", 8);
		for (int i = 0; i < itemTag.size(); i++) {
			data.item.add(itemTag.m_128778_(i));
		}

		ListTag minamountTag = compound.m_128437_("minamountTag", 3);
		for (int i = 0; i < minamountTag.size(); i++) {
			data.minamount.add(minamountTag.m_128763_(i));
		}

		ListTag maxamountTag = compound.m_128437_("maxamountTag", 3);
		for (int i = 0; i < maxamountTag.size(); i++) {
			data.maxamount.add(maxamountTag.m_128763_(i));
		}
		ListTag chanceTag = compound.m_128437_("chanceTag", 5);
		for (int i = 0; i < chanceTag.size(); i++) {
			data.chance.add(chanceTag.m_128775_(i));
		}
		ListTag shouldDisplayTag = compound.m_128437_("shouldDisplayTag", 8);
		for (int i = 0; i < shouldDisplayTag.size(); i++) {
			data.shouldDisplay.add(shouldDisplayTag.m_128778_(i));
		}

		return data;
	}

	/**
	 * Refills this same instance instead of creating one, so references to it stay valid; unlike
	 * the editing methods, it does not mark the data dirty.
	 */
	public void loadS(CompoundTag compound) {
		// Clear existing data
		screenid.clear();
		item.clear();
		minamount.clear();
		maxamount.clear();
		chance.clear();
		shouldDisplay.clear();

		ListTag screenidTag = compound.m_128437_("screenidTag", 3);
		for (int i = 0; i < screenidTag.size(); i++) {
			screenid.add(screenidTag.m_128763_(i));
		}

		ListTag itemTag = compound.m_128437_("itemTag", 8);
		for (int i = 0; i < itemTag.size(); i++) {
			item.add(itemTag.m_128778_(i));
		}

		ListTag minamountTag = compound.m_128437_("minamountTag", 3);
		for (int i = 0; i < minamountTag.size(); i++) {
			minamount.add(minamountTag.m_128763_(i));
		}

		ListTag maxamountTag = compound.m_128437_("maxamountTag", 3);
		for (int i = 0; i < maxamountTag.size(); i++) {
			maxamount.add(maxamountTag.m_128763_(i));
		}
		ListTag chanceTag = compound.m_128437_("chanceTag", 5);
		for (int i = 0; i < chanceTag.size(); i++) {
			chance.add(chanceTag.m_128775_(i));
		}
		ListTag shouldDisplayTag = compound.m_128437_("shouldDisplayTag", 8);
		for (int i = 0; i < shouldDisplayTag.size(); i++) {
			shouldDisplay.add(shouldDisplayTag.m_128778_(i));
		}
	}

	/**
	 * On a server level, fetches the data saved under "pickpocket_base_data" in the overworld's
	 * data storage, or creates an empty one through the no-argument constructor when none exists,
	 * so every dimension shares one table.
	 */
	public static PickpocketBaseData getUsingServer(LevelAccessor world) {
		if (world instanceof ServerLevelAccessor levelAccessorNew) {

			return levelAccessorNew.m_6018_().m_7654_().m_129880_(Level.f_46428_)
					.m_8895_().m_164861_(PickpocketBaseData::load, PickpocketBaseData::new, "pickpocket_base_data");
		}

		// Any other accessor, such as a client level, gets the static clientSide instance.
		return clientSide;
	}
}
