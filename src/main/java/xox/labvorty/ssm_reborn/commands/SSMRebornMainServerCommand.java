/*
 * Registers the ssm_reborn server command tree. Its branches move a player to a named dimension,
 * read and change time-pressure settings and safety regions kept in world-saved data, and read or
 * change per-player spark and magic values held in a player capability. Each handler takes its
 * arguments from the Brigadier context, finds its target (a level, a saved data object or a
 * player), does its read or update and returns 1. World-wide values are always fetched through
 * getOrCreateWorldData or getOrCreateSafetyRegionsData with the level at one fixed key, so they
 * are the same whatever dimension the command runs in. Player values are written inside the
 * capability's ifPresent callback and followed by syncData, while reads fall back to a fresh
 * PlayerVariables when the capability is absent.
 */
package xox.labvorty.ssm_reborn.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

import xox.labvorty.ssm_reborn.data.storages.GlobalWorldData;
import xox.labvorty.ssm_reborn.data.storages.SafetyRegionsData;
import xox.labvorty.ssm_reborn.data.variables.SSMRebornPlayerVariables;

/**
 * Holds only static members, so no state lives in this class; all shared state sits in the saved
 * data objects and player capabilities that the handlers reach.
 */
public class SSMRebornMainServerCommand
{
	/**
	 * Turns each key from the server's m_129784_ stream into its identifier text with m_135782_
	 * and wraps it in double quotes. The dimension arguments use StringArgumentType.string(),
	 * whose unquoted form in Brigadier accepts only letters, digits and _ - . +. An identifier
	 * such as minecraft:the_nether therefore has to be typed in quotes to keep its colon.
	 * getString later returns the text without the quotes.
	 */
	private static final SuggestionProvider<CommandSourceStack> DIMENSION_SUGGESTIONS =
			(context, builder) -> SharedSuggestionProvider.m_82981_(
					context.getSource().m_81377_().m_129784_().stream()
								  .map(ResourceKey::m_135782_)
								  .map(location -> "\"" + location.toString() + "\""), // wrapping resource names with quotes
					builder
			);
	
	/**
	 * Builds the whole tree in one expression. Permission gates sit on different nodes. go_to,
	 * time_pressure and magic are gated as whole branches. Under spark, only some literals or
	 * argument nodes carry the check, so the self-targeting display_spark_status set and the
	 * no-argument display_spark_status get have no gate of their own.
	 */
	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		// The root literal has no gate; each top-level branch under it decides its own.
		dispatcher.register(Commands.m_82127_("ssm_reborn")
						   // CHARACTER TELEPORTATION COMMAND
						   .then(Commands.m_82127_("go_to")
								   .requires((source) -> source.m_6761_(4))
								   .then(Commands.m_82129_("name", EntityArgument.m_91466_())
											   .then(Commands.m_82129_("dimension", StringArgumentType.string())
														   .suggests(DIMENSION_SUGGESTIONS)
														   .executes(context ->
														   {
															   // Parses the unquoted dimension text into an
															   // identifier. Text without a namespace, such as
															   // the_nether, gets the default minecraft namespace.
															   ResourceLocation dimension_location = new ResourceLocation(StringArgumentType.getString(context, "dimension"));
															   
															   // Wraps the identifier as a level key in the
															   // registry named by Registries.f_256858_, which is
															   // the form the lookup on the next line takes.
															   ResourceKey<Level> dimension = ResourceKey.m_135785_(Registries.f_256858_, dimension_location);
															   
															   // The level is looked up through the server, not
															   // taken from the source's own level, so a player can
															   // be sent to a level other than the one the command
															   // runs in.
															   ServerLevel level = (context.getSource()).m_81377_().m_129880_(dimension);
															   // An identifier that matches no level leaves the
															   // player in place and sends no message. The handler
															   // still reports success by returning 1.
															   if (level != null)
															   {
																   ServerPlayer player = EntityArgument.m_91474_(context, "name");
																   
																   // Without a location argument, only the level
																   // changes: x, y, z and both rotation values are
																   // passed back as they are. A player at (100.5, 70,
																   // -20) ends at (100.5, 70, -20) in the target level.
																   player.m_8999_(level, player.m_20185_(), player.m_20186_(), player.m_20189_(), player.m_146908_(), player.m_146909_());
															   }
															   
															   return 1;
														   })
														   .then(Commands.m_82129_("location", Vec3Argument.m_120841_())
																		 .executes(context ->
																		 {
																			 ResourceLocation dimension_location = new ResourceLocation(StringArgumentType.getString(context, "dimension"));
																			 
																			 ResourceKey<Level> dimension = ResourceKey.m_135785_(Registries.f_256858_,
																					 dimension_location);
																			 // Vec3Argument resolves the location against the
																			 // command source, so relative input such as ~ ~10 ~
																			 // from a source at (5, 64, 5) gives (5, 74, 5). The
																			 // target player's own position plays no part.
																			 Vec3 vec3 = Vec3Argument.m_120844_(context, "location");
																			 ServerLevel level = (context.getSource()).m_81377_().m_129880_(dimension);
																			 // Same rule as the branch above: an unknown
																			 // dimension does nothing and still returns 1.
																			 if (level != null)
																			 {
																				 ServerPlayer player = EntityArgument.m_91474_(context, "name");
																				 
																				 // Only the position comes from the argument; the
																				 // player's current two rotation values are passed
																				 // back unchanged.
																				 player.m_8999_(level, vec3.m_7096_(), vec3.m_7098_(), vec3.m_7094_(), player.m_146908_(), player.m_146909_());
																			 }
																			 
																			 return 1;
																		 })
											   ))
								   ))
						   // TIME PRESSURE COMMAND
						   .then(Commands.m_82127_("time_pressure")
								   .requires((source) -> source.m_6761_(4))
								   .then(Commands.m_82127_("set")
													.then(Commands.m_82127_("active")
																	 .then(Commands.m_82129_("active", BoolArgumentType.bool())
																					 .executes(context ->
																								{
																									CommandSourceStack commandSourceStack = context.getSource();
																									MinecraftServer server = commandSourceStack.m_81377_();
																									
																									// Every time-pressure and safety-region handler
																									// fetches its saved data from the level at this one
																									// fixed key. A value set while standing in any
																									// dimension is therefore the value every later get
																									// sees.
																									Level level = server.m_129880_(Level.f_46428_);
																									
																									// If the level lookup yields null,
																									// getOrCreateWorldData throws IllegalStateException,
																									// because null fails its ServerLevel pattern check.
																									GlobalWorldData globalWorldData = getOrCreateWorldData(level);
																									
																									boolean active = BoolArgumentType.getBool(context, "active");
																									// The field is written directly and m_77762_ is then
																									// called on the data object, the same pair used by
																									// the level setter below. The safety-region paths
																									// instead go through addData and clearData.
																									globalWorldData.timePressureActive = active;
																									globalWorldData.m_77762_();
																									// Echoes the stored boolean, for example "Set time
																									// pressure active to: false".
																									context.getSource().m_288197_(() -> Component.m_237113_("Set time pressure active to: " + active), true);
																									return 1;
																								})
																	)
													)
													.then(Commands.m_82127_("level")
																	 .then(Commands.m_82129_("level", IntegerArgumentType.integer(1))
																					 .executes(context ->
																								{
																									CommandSourceStack commandSourceStack = context.getSource();
																									MinecraftServer server = commandSourceStack.m_81377_();
																									
																									Level level = server.m_129880_(Level.f_46428_);
																									
																									GlobalWorldData globalWorldData = getOrCreateWorldData(level);
																									
																									// The parser accepts only integers of at least 1, so
																									// 0 or a negative level is refused before this
																									// handler runs. Values of 1 and up are stored as
																									// given, with no upper bound.
																									int slevel = IntegerArgumentType.getInteger(context, "level");
																									globalWorldData.globalTimePressureLevel = slevel;
																									globalWorldData.m_77762_();
																									context.getSource().m_288197_(() -> Component.m_237113_("Set time pressure level to: " + slevel), true);
																									return 1;
																								}
																					 )
																	 )
													)
								   )
								   .then(Commands.m_82127_("get")
												   .then(Commands.m_82127_("active")
																	.executes(context ->
																			   {
																				   CommandSourceStack commandSourceStack = context.getSource();
																				   MinecraftServer server = commandSourceStack.m_81377_();
																				   
																				   Level level = server.m_129880_(Level.f_46428_);
																				   
																				   GlobalWorldData globalWorldData = getOrCreateWorldData(level);
																				   
																				   // Reads whatever the data object holds. When nothing
																				   // was saved yet, this is the default of the new
																				   // object that getOrCreateWorldData creates.
																				   boolean active = globalWorldData.timePressureActive;
																				   context.getSource().m_288197_(() -> Component.m_237113_("Time pressure active is set to: " + active), true);
																				   return 1;
																			   }
																																)
												   )
												   .then(Commands.m_82127_("level")
																	.executes(context ->
																			   {
																				   CommandSourceStack commandSourceStack = context.getSource();
																				   MinecraftServer server = commandSourceStack.m_81377_();
																				   
																				   Level level = server.m_129880_(Level.f_46428_);
																				   
																				   GlobalWorldData globalWorldData = getOrCreateWorldData(level);
																				   
																				   int slevel = globalWorldData.globalTimePressureLevel;
																				   context.getSource().m_288197_(() -> Component.m_237113_("Time pressure level is set to: " + slevel), true);
																				   return 1;
																			   }
																	)
												   )
												   .then(Commands.m_82127_("safety_regions")
																	.executes(context ->
																			   {
																				   CommandSourceStack commandSourceStack = context.getSource();
																				   MinecraftServer server = commandSourceStack.m_81377_();
																				   
																				   Level level = server.m_129880_(Level.f_46428_);
																				   
																				   // Safety regions live in their own saved object,
																				   // separate from GlobalWorldData and stored under a
																				   // different name.
																				   SafetyRegionsData data = getOrCreateSafetyRegionsData(level);
																				   
																				   List<Component> components = new ArrayList<>();
																				   // The three lists are read in parallel: the entry at
																				   // index i of each describes the same region, and the
																				   // size of dimension decides how many regions are
																				   // listed.
																				   List<String> dimension = data.dimension;
																				   List<Vector3f> locationOne = data.locationOne;
																				   List<Vector3f> locationTwo = data.locationTwo;
																				   
																				   for (int i = 0; i < dimension.size(); i++)
																				   {
																					   String dim = dimension.get(i);
																					   Vector3f locOne = locationOne.get(i);
																					   Vector3f locTwo = locationTwo.get(i);
																					   // Each region becomes one multi-line message. For
																					   // example, it shows Index: 0, Dimension:
																					   // minecraft:overworld, From: [0.0, 64.0, 0.0], To:
																					   // [16.0, 80.0, 16.0] on separate lines, with floats
																					   // in their default text form.
																					   components.add(
																									 Component.m_237113_(
																											 String.format("Index: %s\nDimension: %s\nFrom: [%s, %s, %s]\nTo: [%s, %s, %s]\n", i, dim, locOne.x(), locOne.y(), locOne.z(), locTwo.x(),
																															 locTwo.y(), locTwo.z()
																											 )
																									 )
																							 );
																				   }
																				   // All messages are built first and sent in a second
																				   // loop. With no stored regions both loops run zero
																				   // times, so the command sends nothing but still
																				   // returns 1.
																				   for (Component component : components)
																					   context.getSource().m_288197_(() -> component, true);
																				   return 1;
																			   }
																	)
												   )
								   )
								   .then(Commands.m_82127_("add")
													.then(Commands.m_82127_("safety_regions")
																	 .then(Commands.m_82129_("dimension", StringArgumentType.string())
																					 .suggests(DIMENSION_SUGGESTIONS)
																					 .then(Commands.m_82129_("locationOne", Vec3Argument.m_120841_())
																									 .then(Commands.m_82129_("locationTwo", Vec3Argument.m_120841_())
																													 .executes(context ->
																																{
																																	CommandSourceStack commandSourceStack = context.getSource();
																																	MinecraftServer server = commandSourceStack.m_81377_();
																																	
																																	Level level = server.m_129880_(Level.f_46428_);
																																	
																																	SafetyRegionsData safetyRegionsData = getOrCreateSafetyRegionsData(level);
																																	
																																	// The dimension text is stored exactly as typed,
																																	// minus the quotes. It is not parsed or checked
																																	// against existing levels, so a region can name a
																																	// dimension the server does not have.
																																	String dimension = StringArgumentType.getString(context, "dimension");
																																	
																																	Vec3 loc1 = Vec3Argument.m_120844_(context, "locationOne");
																																	Vec3 loc2 = Vec3Argument.m_120844_(context, "locationTwo");
																																	
																																	// The double vectors are narrowed to float vectors
																																	// before storing, so a coordinate like 0.1 is kept
																																	// only to float precision, and large coordinates
																																	// lose fractional digits.
																																	Vector3f locationOne = loc1.m_252839_();
																																	Vector3f locationTwo = loc2.m_252839_();
																																	
																																	// The two corners are passed in the order typed and
																																	// nothing here sorts them, so From may hold larger
																																	// values than To.
																																	safetyRegionsData.addData(dimension, locationOne, locationTwo);
																																	
																																	// The feedback prints the float values that were
																																	// stored, not the original doubles.
																																	context.getSource().m_288197_(() -> Component.m_237113_(String.format("Added a safety region for dimension \"%s\" at location from: [%s, %s, %s] to: [%s, %s, %s]", dimension, locationOne.x(), locationOne.y(), locationOne.z(), locationTwo.x(), locationTwo.y(), locationTwo.z())
																																																	   ), true);
																																	return 1;
																																}
																													 )
																									 )
																					 )
																	)
													)
											)
								   .then(Commands.m_82127_("clear")
													.then(Commands.m_82127_("safety_regions")
																	 .executes(context ->
																				{
																					CommandSourceStack commandSourceStack = context.getSource();
																					MinecraftServer server = commandSourceStack.m_81377_();
																					
																					Level level = server.m_129880_(Level.f_46428_);
																					
																					SafetyRegionsData safetyRegionsData = getOrCreateSafetyRegionsData(level);
																					
																					// Empties the stored regions through clearData.
																					// Unlike the add path, it sends no feedback message.
																					safetyRegionsData.clearData();
																					return 1;
																				})
													)
											
											)
						   )
						   // SPARK COMMAND
						   .then(Commands.m_82127_("spark")
								   .then(Commands.m_82127_("set")
													.then(Commands.m_82127_("display_spark_status")
																	 .then(Commands.m_82129_("display", BoolArgumentType.bool())
																					 .executes((context ->
																								{
																									CommandSourceStack commandSourceStack = context.getSource();
																									
																									// Acts on the source's own player, taken from
																									// m_230896_; no argument here selects another
																									// player.
																									final ServerPlayer serverPlayer = commandSourceStack.m_230896_();
																									
																									boolean display = BoolArgumentType.getBool(context, "display");
																									
																									// If the player lacks the capability, ifPresent
																									// skips the callback and nothing changes, yet the
																									// command still returns 1.
																									serverPlayer.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) ->
																									{
																										capability.display_spark_status = display;
																										// Every capability write in this file is followed at
																										// once by syncData on the same player inside the
																										// same callback, so no set path changes a field
																										// without that call.
																										capability.syncData(serverPlayer);
																									});
																									
																									return 1;
																								}
																					 )
																					 )
																	)
													)
													.then(Commands.m_82127_("spark_techniques")
																	 .requires((source) -> source.m_6761_(4))
																	 .then(Commands.m_82129_("logic", BoolArgumentType.bool())
																					 .then(Commands.m_82129_("player", EntityArgument.m_91466_())
																									 .executes(context ->
																												{
																													// With the optional player argument, the selected
																													// player is changed instead of the source. The value
																													// still comes from the logic argument one node
																													// above.
																													final ServerPlayer serverPlayer = EntityArgument.m_91474_(context, "player");
																													
																													boolean power = BoolArgumentType.getBool(context, "logic");
																													
																													serverPlayer.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null)
																																.ifPresent((capability) ->
																																		   {
																																			   capability.spark_techniques = power;
																																			   capability.syncData(serverPlayer);
																																		   });
																													
																													return 1;
																												})
																					 )
																					 .executes(context ->
																							   {
																								   // This executes belongs to the logic node, so it
																								   // runs when no player is given and applies the value
																								   // to the source's own player.
																								   CommandSourceStack commandSourceStack = context.getSource();
																						   
																						   final ServerPlayer serverPlayer = commandSourceStack.m_230896_();
																						   
																						   boolean power = BoolArgumentType.getBool(context, "logic");
																						   
																						   serverPlayer.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) ->
																						   {
																							   capability.spark_techniques = power;
																							   capability.syncData(serverPlayer);
																						   });
																						   
																						   return 1;
																					   }
																			   )
																			   )
													)
													.then(Commands.m_82127_("spark_power")
																	 .requires((source) -> source.m_6761_(4))
																	 .then(Commands.m_82129_("power", DoubleArgumentType.doubleArg(-0.12))
																					 .then(Commands.m_82129_("player", EntityArgument.m_91466_())
																									 .executes(context ->
																												{
																													final ServerPlayer serverPlayer = EntityArgument.m_91474_(context, "player");
																													
																													// doubleArg(-0.12) sets only a lower bound. -0.12
																													// and anything above it is accepted, while -0.5 is
																													// refused by the parser before this runs; there is
																													// no upper limit.
																													double power = DoubleArgumentType.getDouble(context, "power");
																													
																													serverPlayer.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null)
																																.ifPresent((capability) ->
																																		   {
																																			   capability.spark_power = power;
																																			   capability.syncData(serverPlayer);
																																		   });
																													
																													return 1;
																												})
																					 )
																					 .executes(context ->
																							   {
																								   CommandSourceStack commandSourceStack = context.getSource();
																						   
																						   final ServerPlayer serverPlayer = commandSourceStack.m_230896_();
																						   
																						   // Self-targeting twin of the handler above, run when
																						   // the power is given without a player.
																						   double power = DoubleArgumentType.getDouble(context, "power");
																						   
																						   serverPlayer.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) ->
																						   {
																							   capability.spark_power = power;
																							   capability.syncData(serverPlayer);
																						   });
																						   
																						   return 1;
																					   }
																			   )
																			   )
													)
													.then(Commands.m_82127_("max_spark_power")
																	 .requires((source) -> source.m_6761_(4))
																	 .then(Commands.m_82129_("power", DoubleArgumentType.doubleArg(-0.12))
																					 .then(Commands.m_82129_("player", EntityArgument.m_91466_())
																									 .executes(context ->
																												{
																													// Same pattern as spark_power but writes
																													// max_spark_power. The two values are set
																													// independently, so nothing here keeps spark_power
																													// at or below max_spark_power.
																													final ServerPlayer serverPlayer = EntityArgument.m_91474_(context, "player");
																													
																													double power = DoubleArgumentType.getDouble(context, "power");
																													
																													serverPlayer.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null)
																																.ifPresent((capability) ->
																																		   {
																																			   capability.max_spark_power = power;
																																			   capability.syncData(serverPlayer);
																																		   });
																													
																													return 1;
																												})
																					 )
																					 .executes(context ->
																							   {
																								   CommandSourceStack commandSourceStack = context.getSource();
																						   
																						   final ServerPlayer serverPlayer = commandSourceStack.m_230896_();
																						   
																						   double power = DoubleArgumentType.getDouble(context, "power");
																						   
																						   serverPlayer.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) ->
																						   {
																							   capability.max_spark_power = power;
																							   capability.syncData(serverPlayer);
																						   });
																						   
																						   return 1;
																					   }
																			   )
																			   )
													)
								   			)
								   .then(Commands.m_82127_("get")
													.then(Commands.m_82127_("display_spark_status")
																	 .then(Commands.m_82129_("player", EntityArgument.m_91466_())
																					 .requires((source) -> source.m_6761_(4))
																					 .executes(context ->
																							   {
																								   CommandSourceStack commandSourceStack = context.getSource();
																									
																									// The player-argument form of each spark get reads
																									// another player's value. Here the gate sits on the
																									// argument node, so plain display_spark_status
																									// without a player stays open to any source.
																									final ServerPlayer serverPlayer = EntityArgument.m_91474_(context, "player");
																									
																									// If the capability is missing, orElse hands back a
																									// fresh PlayerVariables, so the message shows that
																									// new object's default instead of failing.
																									SSMRebornPlayerVariables.PlayerVariables variables = serverPlayer.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SSMRebornPlayerVariables.PlayerVariables());
																									
																									commandSourceStack.m_288197_(() -> Component.m_237113_("Display Spark Status: " + variables.display_spark_status), true);
																									
																									return 1;
																								}
																					 )
																	)
																	 .executes(context ->
																			   {
																				   CommandSourceStack commandSourceStack = context.getSource();
																						
																						// No-argument form: reads the source's own player,
																						// with the same fresh-object fallback.
																						final ServerPlayer serverPlayer = commandSourceStack.m_230896_();
																						
																						SSMRebornPlayerVariables.PlayerVariables variables = serverPlayer.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SSMRebornPlayerVariables.PlayerVariables());
																						
																						commandSourceStack.m_288197_(() -> Component.m_237113_("Display Spark Status: " + variables.display_spark_status), true);
																						
																						return 1;
																					}
																	)
													)
													.then(Commands.m_82127_("spark_techniques")
																	 .requires((source) -> source.m_6761_(4))
																	 .then(Commands.m_82129_("player", EntityArgument.m_91466_())
																					 .executes(context ->
																								{
																									CommandSourceStack commandSourceStack = context.getSource();
																						
																						final ServerPlayer serverPlayer = EntityArgument.m_91474_(context, "player");
																						
																						// Gated at the spark_techniques literal, so both the
																						// player form and the no-argument form below need
																						// the check.
																						SSMRebornPlayerVariables.PlayerVariables variables = serverPlayer.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SSMRebornPlayerVariables.PlayerVariables());
																						
																						commandSourceStack.m_288197_(() -> Component.m_237113_("Spark Techniques: " + variables.spark_techniques), true);
																						
																						return 1;
																					}
																		)
																	 )
																	.executes(context ->
																			  {
																				  CommandSourceStack commandSourceStack = context.getSource();
																						
																						final ServerPlayer serverPlayer = commandSourceStack.m_230896_();
																						
																						SSMRebornPlayerVariables.PlayerVariables variables = serverPlayer.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SSMRebornPlayerVariables.PlayerVariables());
																						
																						commandSourceStack.m_288197_(() -> Component.m_237113_("Spark Techniques: " + variables.spark_techniques), true);
																						
																						return 1;
																					}
																	)
													)
													.then(Commands.m_82127_("spark_power")
																	 .requires((source) -> source.m_6761_(4))
																	 .then(Commands.m_82129_("player", EntityArgument.m_91466_())
																					 .executes(context ->
																								{
																									CommandSourceStack commandSourceStack = context.getSource();
																						
																						final ServerPlayer serverPlayer = EntityArgument.m_91474_(context, "player");
																						
																						SSMRebornPlayerVariables.PlayerVariables variables = serverPlayer.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SSMRebornPlayerVariables.PlayerVariables());
																						
																						commandSourceStack.m_288197_(() -> Component.m_237113_("Spark Power: " + variables.spark_power), true);
																						
																						return 1;
																					}
																		)
																	 )
																	.executes(context ->
																								{
																			  CommandSourceStack commandSourceStack = context.getSource();
																						
																						final ServerPlayer serverPlayer = commandSourceStack.m_230896_();
																						
																						SSMRebornPlayerVariables.PlayerVariables variables = serverPlayer.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SSMRebornPlayerVariables.PlayerVariables());
																						
																						commandSourceStack.m_288197_(() -> Component.m_237113_("Spark Power: " + variables.spark_power), true);
																						
																						return 1;
																					}
																	)
													)
													.then(Commands.m_82127_("max_spark_power")
																	 .requires((source) -> source.m_6761_(4))
																	 .then(Commands.m_82129_("player", EntityArgument.m_91466_())
																					 .executes(context ->
																						   {
																							   CommandSourceStack commandSourceStack = context.getSource();
																								
																								final ServerPlayer serverPlayer = EntityArgument.m_91474_(context, "player");
																								
																								SSMRebornPlayerVariables.PlayerVariables variables = serverPlayer.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SSMRebornPlayerVariables.PlayerVariables());
																								
																								commandSourceStack.m_288197_(() -> Component.m_237113_("Max Spark Power: " + variables.max_spark_power), true);
																								
																								return 1;
																							}
																		)
																)
																.executes(context ->
																		  {
																			  CommandSourceStack commandSourceStack = context.getSource();
																					
																					final ServerPlayer serverPlayer = commandSourceStack.m_230896_();
																					
																					SSMRebornPlayerVariables.PlayerVariables variables = serverPlayer.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SSMRebornPlayerVariables.PlayerVariables());
																					
																					commandSourceStack.m_288197_(() -> Component.m_237113_("Max Spark Power: " + variables.max_spark_power), true);
																					
																					return 1;
																				}
																)
													)
									)
						   )
						   // MAGIC COMMAND
						   .then(Commands.m_82127_("magic")
								   .requires((source) -> source.m_6761_(4))
								   .then(Commands.m_82127_("set")
													.then(Commands.m_82127_("mana")
																	 .then(Commands.m_82129_("value", IntegerArgumentType.integer(0, 8)).executes(
																							   ((context) ->
																								{
																									CommandSourceStack commandSourceStack = context.getSource();
																									
																									// Without the player argument, the mana goes to the
																									// source's own player.
																									final ServerPlayer serverPlayer = commandSourceStack.m_230896_();
																									
																									// The parser limits value to 0 through 8 inclusive,
																									// so 9 or -1 is refused before this runs.
																									int mana = IntegerArgumentType.getInteger(context, "value");
																									
																									serverPlayer.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) ->
																									{
																										capability.mana = mana;
																										capability.syncData(serverPlayer);
																									});
																									
																									return 1;
																								}))
																					   .then(Commands.m_82129_("player", EntityArgument.m_91466_()).executes(
																																						  ((context) ->
																																						  {
																																							  
																																							  // The nested player argument sends the same value to
																																							  // another player. The value node and the player node
																																							  // each carry their own executes.
																																							  final ServerPlayer serverPlayer = EntityArgument.m_91474_(context, "player");
																																							  
																																							  int mana = IntegerArgumentType.getInteger(context, "value");
																																							  
																																							  serverPlayer.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) ->
																																							  {
																																								  capability.mana = mana;
																																								  capability.syncData(serverPlayer);
																																							  });
																																							  
																																							  return 1;
																																						  }))
																																						  
																																						  )
																	)
													)
								   )
								   .then(Commands.m_82127_("get")
													.then(Commands.m_82127_("spells")
																	 .executes((context) ->
																			   {
																				   CommandSourceStack commandSourceStack = context.getSource();
																				   
																				   final ServerPlayer serverPlayer = commandSourceStack.m_230896_();
																				   
																				   SSMRebornPlayerVariables.PlayerVariables variables = serverPlayer.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SSMRebornPlayerVariables.PlayerVariables());
																				   
																				   // Each stored name is prefixed with ssm_reborn.type.
																				   // and turned into a component by m_237115_. For
																				   // example, a stored name fire gives
																				   // ssm_reborn.type.fire.
																				   List<String> spell_names = variables.spells;
																				   List<Component> spells = new ArrayList<>();
																				   for (String spell : spell_names)
																					   spells.add(Component.m_237115_("ssm_reborn.type." + spell));
																				   
																				   // Spells go out one message each through m_213846_
																				   // on the player itself, not through the command
																				   // source as the spark getters do. An empty list
																				   // sends nothing.
																				   for (Component spell : spells)
																					   serverPlayer.m_213846_(spell);
																				   return 1;
																			   })
													)
													.then(Commands.m_82127_("mana")
																	 .executes((context) ->
																			   {
																				   CommandSourceStack commandSourceStack = context.getSource();
																				   
																				   final ServerPlayer serverPlayer = commandSourceStack.m_230896_();
																				   
																				   SSMRebornPlayerVariables.PlayerVariables variables = serverPlayer.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SSMRebornPlayerVariables.PlayerVariables());
																				   
																				   // Reads the source's own player only, since this
																				   // branch takes no player argument. A missing
																				   // capability reports the fresh object's default.
																				   int mana = variables.mana;
																				   serverPlayer.m_213846_(Component.m_237113_("Player mana is: " + mana));
																				   return 1;
																			   })
													)
								   )
								   .then(Commands.m_82127_("add")
													.then(Commands.m_82127_("spells")
																	 .then(Commands.m_82129_("spell", StringArgumentType.string())
																					 .executes((context) ->
																							   {
																								   CommandSourceStack commandSourceStack = context.getSource();
																						   
																						   final ServerPlayer serverPlayer = commandSourceStack.m_230896_();
																						   
																						   // The spell name is taken as typed, without checking
																						   // it against any known set.
																						   String spell = StringArgumentType.getString(context, "spell");
																						   
																						   serverPlayer.getCapability(SSMRebornPlayerVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) ->
																						   {
																							   // Appends to the list without a duplicate check.
																							   // Adding fire twice stores it twice, and get spells
																							   // then prints it twice.
																							   capability.spells.add(spell);
																							   capability.syncData(serverPlayer);
																						   });
																						   
																						   return 1;
																					   })
																	)
													)
								   )
						   )
		);
	}
	
	/**
	 * Returns the GlobalWorldData held in the given level's data storage, loading it from the
	 * saved entry named below or creating a default when none exists. Only a ServerLevel passes
	 * the check, so any other level, or null, ends in IllegalStateException.
	 */
	public static GlobalWorldData getOrCreateWorldData(Level level)
	{
		if (!(level instanceof ServerLevel serverLevel))
			throw new IllegalStateException("This data can only be accessed on server!");
		
		DimensionDataStorage worldData = serverLevel.m_8895_();
		
		// The name is what keeps this object apart from the safety-region data in the same
		// storage, so the two methods must keep different names.
		var globalWorldData = worldData.m_164861_(
				GlobalWorldData::load, // Pass the load function
				GlobalWorldData::new,  // Pass a constructor for the default instance
				"ssm_reborn_global_world_data" // Unique identifier for the data file
		);
		
		return globalWorldData;
	}
	
	/**
	 * Same lookup and server-only check as getOrCreateWorldData, but for SafetyRegionsData under
	 * its own name.
	 */
	public static SafetyRegionsData getOrCreateSafetyRegionsData(Level level)
	{
		if (!(level instanceof ServerLevel serverLevel))
			throw new IllegalStateException("This data can only be accessed on server!");
		
		DimensionDataStorage worldData = serverLevel.m_8895_();
		
		var safetyRegionsData = worldData.m_164861_(
				SafetyRegionsData::load, // Pass the load function
				SafetyRegionsData::new,  // Pass a constructor for the default instance
				"ssm_reborn_safety_regions_data" // Unique identifier for the data file
		);
		
		return safetyRegionsData;
	}
}
