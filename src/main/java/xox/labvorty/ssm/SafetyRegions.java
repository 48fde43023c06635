/*
 * Keeps a list of regions, each made of a dimension name and two x/y/z points, stored in seven
 * parallel lists as world saved data. addData, removeData and clearData change all seven lists
 * together and then call m_77762_. m_7176_ writes each list under its own key, and load or
 * loadinst read the same keys back. getUsingServer returns the stored instance on a server and a
 * shared static instance anywhere else, and loadinst can refill that instance in place.
 */
package xox.labvorty.ssm;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

public class SafetyRegions extends SavedData
{
	/**
	 * Entry i of each list together describes one region, so every list must keep the same length
	 * and order; code that touches these public lists directly has to change all seven at the same
	 * index.
	 */
	public final List<String> dimension;
	public final List<Double> x1;
	public final List<Double> y1;
	public final List<Double> z1;
	public final List<Double> x2;
	public final List<Double> y2;
	public final List<Double> z2;
	//======== constructor ========
	public SafetyRegions()
	{
		super();
		dimension = new ArrayList<>();
		x1 = new ArrayList<>();
		y1 = new ArrayList<>();
		z1 = new ArrayList<>();
		x2 = new ArrayList<>();
		y2 = new ArrayList<>();
		z2 = new ArrayList<>();
	}
	//======== add data ========
	public void addData(String dimension, double coordX1, double coordY1, double coordZ1,double coordX2, double coordY2, double coordZ2)
	{
		this.dimension.add(dimension);
		this.x1.add(coordX1);
		this.y1.add(coordY1);
		this.z1.add(coordZ1);
		this.x2.add(coordX2);
		this.y2.add(coordY2);
		this.z2.add(coordZ2);
		// Every mutating method ends with this call; loadinst is the one place that changes the
		// lists without it.
		m_77762_();
	}
	//======== removing target in the list ========
	public void removeData(int index)
	{
		// An out-of-range index, such as 3 when three regions exist (valid 0..2), is ignored and
		// m_77762_ is not called; because index is an int, each remove below takes the positional
		// overload and drops that slot rather than searching for a matching value.
		if(index >= 0 && index < dimension.size())
		{
			dimension.remove(index);
			x1.remove(index);
			y1.remove(index);
			z1.remove(index);
			x2.remove(index);
			y2.remove(index);
			z2.remove(index);
			m_77762_();
		}
	}
	//======== clearing list ========
	public void clearData()
	{
		this.dimension.clear();
		this.x1.clear();
		this.y1.clear();
		this.z1.clear();
		this.x2.clear();
		this.y2.clear();
		this.z2.clear();
		m_77762_();
	}
	//======== save function ========
	@Override
	public CompoundTag m_7176_(CompoundTag compound)
	{
		ListTag dimensionTag = new ListTag();
		for(String dim: dimension)
		{
			dimensionTag.add(StringTag.m_129297_(dim));
		}
		// Lists are written one after another under fixed keys; the key here is "dimensions" even
		// though the field is dimension, and both load paths read that same key.
		compound.m_128365_("dimensions", dimensionTag);
		ListTag x1Tag = new ListTag();
		for(double x: x1)
		{
			x1Tag.add(DoubleTag.m_128500_(x));
		}
		compound.m_128365_("x1", x1Tag);
		ListTag y1Tag = new ListTag();
		for(double x: y1)
		{
			y1Tag.add(DoubleTag.m_128500_(x));
		}
		compound.m_128365_("y1", y1Tag);
		ListTag z1Tag = new ListTag();
		for(double x: z1)
		{
			z1Tag.add(DoubleTag.m_128500_(x));
		}
		compound.m_128365_("z1", z1Tag);
		ListTag x2Tag = new ListTag();
		for(double x: x2)
		{
			x2Tag.add(DoubleTag.m_128500_(x));
		}
		compound.m_128365_("x2", x2Tag);
		ListTag y2Tag = new ListTag();
		for(double x: y2)
		{
			y2Tag.add(DoubleTag.m_128500_(x));
		}
		compound.m_128365_("y2", y2Tag);
		ListTag z2Tag = new ListTag();
		for(double x: z2)
		{
			z2Tag.add(DoubleTag.m_128500_(x));
		}
		compound.m_128365_("z2", z2Tag);

		return compound;
	}
	//======== load function ========
	// tag type 8 is string, 6 is double
	public static SafetyRegions load(CompoundTag compound)
	{
		// Builds a fresh instance from a tag written by m_7176_; each list is filled from its own
		// tag in saved order, so region i stays aligned only while the saved lists have matching
		// lengths.
		SafetyRegions data = new SafetyRegions();
		ListTag dimensionTag = compound.m_128437_("dimensions", 8);
		for(int i = 0; i < dimensionTag.size(); i++)
		{
			data.dimension.add(dimensionTag.m_128778_(i));
		}
		ListTag x1Tag = compound.m_128437_("x1", 6);
		for(int i = 0; i < x1Tag.size(); i++)
		{
			data.x1.add(x1Tag.m_128772_(i));
		}
		ListTag y1Tag = compound.m_128437_("y1", 6);
		for(int i = 0; i < y1Tag.size(); i++)
		{
			data.y1.add(y1Tag.m_128772_(i));
		}
		ListTag z1Tag = compound.m_128437_("z1", 6);
		for(int i = 0; i < z1Tag.size(); i++)
		{
			data.z1.add(z1Tag.m_128772_(i));
		}
		ListTag x2Tag = compound.m_128437_("x2", 6);
		for(int i = 0; i < x2Tag.size(); i++)
		{
			data.x2.add(x2Tag.m_128772_(i));
		}
		ListTag y2Tag = compound.m_128437_("y2", 6);
		for(int i = 0; i < y2Tag.size(); i++)
		{
			data.y2.add(y2Tag.m_128772_(i));
		}
		ListTag z2Tag = compound.m_128437_("z2", 6);
		for(int i = 0; i < z2Tag.size(); i++)
		{
			data.z2.add(z2Tag.m_128772_(i));
		}
		return data;
	}

	//======== load function instantly into this instance ========
	public void loadinst(CompoundTag compound)
	{
		// Clearing first makes the incoming tag replace the current regions rather than append to
		// them, while the object itself stays the same, which matters for the shared clientSide
		// instance.
		this.dimension.clear();
		this.x1.clear();
		this.y1.clear();
		this.z1.clear();
		this.x2.clear();
		this.y2.clear();
		this.z2.clear();
		ListTag dimensionTag = compound.m_128437_("dimensions", 8);
		for(int i = 0; i < dimensionTag.size(); i++)
		{
			this.dimension.add(dimensionTag.m_128778_(i));
		}
		ListTag x1Tag = compound.m_128437_("x1", 6);
		for(int i = 0; i < x1Tag.size(); i++)
		{
			this.x1.add(x1Tag.m_128772_(i));
		}
		ListTag y1Tag = compound.m_128437_("y1", 6);
		for(int i = 0; i < y1Tag.size(); i++)
		{
			this.y1.add(y1Tag.m_128772_(i));
		}
		ListTag z1Tag = compound.m_128437_("z1", 6);
		for(int i = 0; i < z1Tag.size(); i++)
		{
			this.z1.add(z1Tag.m_128772_(i));
		}
		ListTag x2Tag = compound.m_128437_("x2", 6);
		for(int i = 0; i < x2Tag.size(); i++)
		{
			this.x2.add(x2Tag.m_128772_(i));
		}
		ListTag y2Tag = compound.m_128437_("y2", 6);
		for(int i = 0; i < y2Tag.size(); i++)
		{
			this.y2.add(y2Tag.m_128772_(i));
		}
		ListTag z2Tag = compound.m_128437_("z2", 6);
		for(int i = 0; i < z2Tag.size(); i++)
		{
			this.z2.add(z2Tag.m_128772_(i));
		}
	}
	//======== saved data retrieval function ========
	public static SafetyRegions clientSide = new SafetyRegions();

	/**
	 * On a server accessor the data always comes from the one level picked by Level.f_46428_,
	 * whatever level the caller passed, so all dimensions share a single region list stored under
	 * "ssm_safety_regions"; SafetyRegions::load is used when saved data exists and the no-argument
	 * constructor otherwise.
	 */
	public static SafetyRegions getUsingServer(LevelAccessor world)
	{
		if(world instanceof ServerLevelAccessor levelAccessorNew)
		{
			return levelAccessorNew.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(SafetyRegions::load, SafetyRegions::new, "ssm_safety_regions");
		}

		else
		{
			// Any other accessor, such as a client level, gets the static clientSide instance,
			// which every such caller in the process shares.
			return clientSide;
		}
	}
}
