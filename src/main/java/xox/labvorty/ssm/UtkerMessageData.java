/*
 * Keeps five parallel string lists, in which the entries at one index across all five form one
 * record, and stores them as five string list tags. addData, deleteData and clearData change all
 * five lists together, so the lists keep equal lengths through those calls. m_7176_ writes each
 * list under its own key, and load or loadS read those same keys back. getUsingServer returns the
 * stored instance for server accessors and one static shared instance otherwise.
 */
package xox.labvorty.ssm;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

public class UtkerMessageData extends SavedData 
{
	public final List<String> customq = new ArrayList<>(); // 问题
	public final List<String> customa = new ArrayList<>(); // 答复
	public final List<String> requirements = new ArrayList<>(); // 条件
	public final List<String> modifier = new ArrayList<>(); // 修改
	public final List<String> modifyto = new ArrayList<>(); // 修改为
	/**
	 * The single instance handed to every accessor that is not a ServerLevelAccessor; loadS
	 * refills it in place, so anyone holding this reference sees the new contents.
	 */
	public static UtkerMessageData clientSide = new UtkerMessageData();
	
	/**
	 * Appends one record at the same new index in all five lists, then calls m_77762_.
	 */
	public void addData(String question, String answer, String require, String modifi, String modifito) 
	{
		customq.add(question);
		customa.add(answer);
		requirements.add(require);
		modifier.add(modifi);
		modifyto.add(modifito);
		m_77762_();
	}
	
	/**
	 * Indices below zero or at or beyond the size leave everything unchanged and skip m_77762_;
	 * with three records, index 0 removes the first entry of each list and shifts the other two
	 * down by one.
	 */
	public void deleteData(int index) 
	{
		if (index < customq.size()&&index>=0) 
		{
			customq.remove(index);
			customa.remove(index);
			requirements.remove(index);
			modifier.remove(index);
			modifyto.remove(index);
			m_77762_();
		}
	}
	
	public void clearData()
	{
		customq.clear();
		customa.clear();
		requirements.clear();
		modifier.clear();
		modifyto.clear();
		m_77762_();
	}
	
	/**
	 * The key names customqTag, customaTag, requirementsTag, modifierTag and modifytoTag must
	 * match the ones read in load and loadS.
	 */
	public CompoundTag m_7176_(CompoundTag compound) 
	{
		ListTag customqTag = new ListTag();
		for (String question : customq) 
		{
			customqTag.add(StringTag.m_129297_(question));
		}
		compound.m_128365_("customqTag", customqTag);
		ListTag customaTag = new ListTag();
		for (String answer : customa) 
		{
			customaTag.add(StringTag.m_129297_(answer));
		}
		compound.m_128365_("customaTag", customaTag);
		ListTag requirementsTag = new ListTag();
		for (String requirement : requirements) 
		{
			requirementsTag.add(StringTag.m_129297_(requirement));
		}
		compound.m_128365_("requirementsTag", requirementsTag);
		ListTag modifierTag = new ListTag();
		for (String modifi : modifier) 
		{
			modifierTag.add(StringTag.m_129297_(modifi));
		}
		compound.m_128365_("modifierTag", modifierTag);
		ListTag modifytoTag = new ListTag();
		for (String modify : modifyto) 
		{
			modifytoTag.add(StringTag.m_129297_(modify));
		}
		compound.m_128365_("modifytoTag", modifytoTag);
		return compound;
	}
	
	/**
	 * Each list is filled only from its own key, so the five lists come out equal in length only
	 * if the five stored tags were.
	 */
	public static UtkerMessageData load(CompoundTag compound) 
	{
		UtkerMessageData data = new UtkerMessageData();
		ListTag customqTag = compound.m_128437_("customqTag", 8);
		for (int i = 0; i < customqTag.size(); i++) 
		{
			data.customq.add(customqTag.m_128778_(i));
		}
		ListTag customaTag = compound.m_128437_("customaTag", 8);
		for (int i = 0; i < customaTag.size(); i++) 
		{
			data.customa.add(customaTag.m_128778_(i));
		}
		ListTag requirementsTag = compound.m_128437_("requirementsTag", 8);
		for (int i = 0; i < requirementsTag.size(); i++) 
		{
			data.requirements.add(requirementsTag.m_128778_(i));
		}
		ListTag modifierTag = compound.m_128437_("modifierTag", 8);
		for (int i = 0; i < modifierTag.size(); i++) 
		{
			data.modifier.add(modifierTag.m_128778_(i));
		}
		ListTag modifytoTag = compound.m_128437_("modifytoTag", 8);
		for (int i = 0; i < modifytoTag.size(); i++) 
		{
			data.modifyto.add(modifytoTag.m_128778_(i));
		}
		return data;
	}
	
	/**
	 * Clearing first means no old entries survive the refill; unlike the mutators above, this does
	 * not call m_77762_.
	 */
	public void loadS(CompoundTag compound) //直接更新而不作为新对象加载
	{
		customq.clear();
		customa.clear();
		requirements.clear();
		modifier.clear();
		modifyto.clear();
		ListTag customqTag = compound.m_128437_("customqTag", 8);
		for (int i = 0; i < customqTag.size(); i++) 
		{
			customq.add(customqTag.m_128778_(i));
		}
		ListTag customaTag = compound.m_128437_("customaTag", 8);
		for (int i = 0; i < customaTag.size(); i++) 
		{
			customa.add(customaTag.m_128778_(i));
		}
		ListTag requirementsTag = compound.m_128437_("requirementsTag", 8);
		for (int i = 0; i < requirementsTag.size(); i++) 
		{
			requirements.add(requirementsTag.m_128778_(i));
		}
		ListTag modifierTag = compound.m_128437_("modifierTag", 8);
		for (int i = 0; i < modifierTag.size(); i++) 
		{
			modifier.add(modifierTag.m_128778_(i));
		}
		ListTag modifytoTag = compound.m_128437_("modifytoTag", 8);
		for (int i = 0; i < modifytoTag.size(); i++) 
		{
			modifyto.add(modifytoTag.m_128778_(i));
		}
	}
	
	public static UtkerMessageData getUsingServer(LevelAccessor world)
	{
		// For server accessors the instance comes from the chain ending in m_164861_, which is
		// given load to read stored data, the no-argument constructor to create new data, and the
		// name "utker_message_data".
		if(world instanceof ServerLevelAccessor levelAccessorNew)
			return levelAccessorNew.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(UtkerMessageData::load, UtkerMessageData::new, "utker_message_data");
		else
			return clientSide;
	}
}
