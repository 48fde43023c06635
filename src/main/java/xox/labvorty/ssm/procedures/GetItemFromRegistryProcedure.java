/*
 * Gives the command's target player one item chosen by registry id. The "id" string argument
 * becomes a ResourceLocation, the Forge item registry supplies the item, and
 * ItemHandlerHelper.giveItemToPlayer hands over the stack.
 */
package xox.labvorty.ssm.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class GetItemFromRegistryProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		String id = "";
		id = (StringArgumentType.getString(arguments, "id"));
		ResourceLocation rl = new ResourceLocation(id);
		// Entities that are not players receive nothing, although the id is still read and parsed
		// above.
		if (entity instanceof Player _player) {
			ItemStack stack = new ItemStack((ItemLike) ForgeRegistries.ITEMS.getValue(rl));
			stack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, stack);
		}
	}
}
