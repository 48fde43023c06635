/*
 * Manages a JSON file that maps dimension ids to a numeric chargeIndex and a boolean canDusk. init
 * is expected to run first: it makes sure the directory and file exist, writing defaults when the
 * file is absent, and backs up and replaces the file when its stored version is older than
 * CURRENT_VERSION. getSparkPower and getDimmableData reread the file on every call and pick the
 * entry whose key is the longest prefix of the given name, falling back to 1.0 and false when
 * nothing matches or the file is missing. Every public method catches and prints exceptions
 * instead of throwing.
 */
package xox.labvorty.ssm;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Map;

public class SparkPowerConfig
{
	//===================================================
	// Spark Power Config
	//===================================================
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	/**
	 * A relative path, so the directory is resolved against the process working directory rather
	 * than any world folder.
	 */
	private static final Path CONFIG_DIR = Paths.get("ssm_reborn");
	private static final Path CONFIG_FILE = CONFIG_DIR.resolve("sparkconfig.json");
	/**
	 * Compared with the file's "version" field: a file with a lower number is backed up and
	 * replaced, while an equal or higher number is left alone.
	 */
	private static final int CURRENT_VERSION = 1200;

	public static void init()
	{
		try
		{
			// If dir "ssm_reborn" doesn't exist, create a new one
			if(!Files.exists(CONFIG_DIR))
			{
				Files.createDirectories(CONFIG_DIR);
			}

			// If "sparkconfig.json" doesn't exist, create a new one
			if(!Files.exists(CONFIG_FILE))
			{
				JsonObject defaultConfig = createDefaultConfig();
				Files.writeString(CONFIG_FILE, GSON.toJson(defaultConfig));
			}
			else
			{
				if(Files.exists(CONFIG_FILE))
				{
					JsonObject config = GSON.fromJson(Files.readString(CONFIG_FILE), JsonObject.class);
					// A file without a "version" key makes get return null, so getAsInt throws;
					// the catch below prints it and the file is left unchanged.
					int fileVersion = config.get("version").getAsInt();
					String newConfigName = "old_sparkconfig.json";
					Path target = (CONFIG_DIR.resolve(newConfigName));
					if(CURRENT_VERSION > fileVersion)
					{
						// The backup name is fixed, so each upgrade overwrites any earlier
						// old_sparkconfig.json; copying before deleting keeps the old settings on
						// disk even if writing the new file fails.
						Files.copy(CONFIG_FILE, target, StandardCopyOption.REPLACE_EXISTING);
						Files.delete(CONFIG_FILE);
						JsonObject defaultConfig = createDefaultConfig();
						Files.writeString(CONFIG_FILE, GSON.toJson(defaultConfig));
					}
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	//======== creating a default config ========
	private static JsonObject createDefaultConfig()
	{
		JsonObject config = new JsonObject();
		// The version sits in the same object as the dimension entries, so the lookups iterate
		// over it as one more key; its value is a number, not an object.
		config.addProperty("version", CURRENT_VERSION);
		JsonObject overworld = new JsonObject();
		overworld.addProperty("chargeIndex",1.0);
		overworld.addProperty("canDusk", false);
		JsonObject nether = new JsonObject();
		nether.addProperty("chargeIndex", 1.0);
		nether.addProperty("canDusk", false);
		JsonObject theend = new JsonObject();
		theend.addProperty("chargeIndex", 0.0);
		theend.addProperty("canDusk", true);
		JsonObject worldvoid = new JsonObject();
		worldvoid.addProperty("chargeIndex", 0.0);
		worldvoid.addProperty("canDusk", true);
		JsonObject timewasteland = new JsonObject();
		timewasteland.addProperty("chargeIndex", -1.0);
		timewasteland.addProperty("canDusk", true);
		JsonObject timeprison = new JsonObject();
		timeprison.addProperty("chargeIndex", 0.0);
		timeprison.addProperty("canDusk", false);
		JsonObject synclyte = new JsonObject();
		synclyte.addProperty("chargeIndex", 0.0);
		synclyte.addProperty("canDusk", false);
		JsonObject synclytePocket = new JsonObject();
		synclytePocket.addProperty("chargeIndex", 0.0);
		synclytePocket.addProperty("canDusk", false);
		JsonObject thirteen = new JsonObject();
		thirteen.addProperty("chargeIndex", 2.0);
		thirteen.addProperty("canDusk", false);
		JsonObject twentynine = new JsonObject();
		twentynine.addProperty("chargeIndex", 1.0);
		twentynine.addProperty("canDusk", false);
		JsonObject prunus = new JsonObject();
		prunus.addProperty("chargeIndex", 0.0);
		prunus.addProperty("canDusk", true);
		JsonObject mortis = new JsonObject();
		mortis.addProperty("chargeIndex", 1.0);
		mortis.addProperty("canDusk", false);
		JsonObject misr = new JsonObject();
		misr.addProperty("chargeIndex", 1.0);
		misr.addProperty("canDusk", false);
		JsonObject arhei = new JsonObject();
		arhei.addProperty("chargeIndex", 100.0);
		arhei.addProperty("canDusk", true);
		JsonObject arheiDangerous = new JsonObject();
		arheiDangerous.addProperty("chargeIndex", 0.1);
		arheiDangerous.addProperty("canDusk", false);
		JsonObject dream = new JsonObject();
		dream.addProperty("chargeIndex", 100.0);
		dream.addProperty("canDusk", false);
		JsonObject mindscape = new JsonObject();
		mindscape.addProperty("chargeIndex", 0.0);
		mindscape.addProperty("canDusk", false);
		JsonObject cold = new JsonObject();
		cold.addProperty("chargeIndex", 1.0);
		cold.addProperty("canDusk", false);
		//===========================================
		// Add here if there will be a new dimension
		//===========================================
		config.add("minecraft:overworld", overworld);
		config.add("minecraft:the_nether", nether);
		config.add("minecraft:the_end", theend);
		config.add("ssm_reborn:world_void", worldvoid);
		config.add("ssm_reborn:time_wasteland", timewasteland);
		config.add("ssm_reborn:time_prison", timeprison);
		config.add("ssm_reborn:synclyte", synclyte);
		config.add("ssm_reborn:synclyte_pocket_dimension", synclytePocket);
		config.add("ssm_reborn:thirteen", thirteen);
		config.add("ssm_reborn:twenty_nine", twentynine);
		config.add("ssm_reborn:prunus", prunus);
		config.add("ssm_reborn:mortis", mortis);
		config.add("ssm_reborn:misr", misr);
		config.add("ssm_reborn:arhei", arhei);
		config.add("ssm_reborn:arhei_dangerous", arheiDangerous);
		config.add("ssm_reborn:dream", dream);
		config.add("ssm_reborn:mindscape", mindscape);
		config.add("ssm_reborn:cold_world_biome", cold);

		return config;
	}
	//======== charge index retriever ========
	public static double getSparkPower(String dimName)
	{
		// 1.0 is returned when no key is a prefix of dimName or the file cannot be read; if a
		// matched entry lacks chargeIndex, the exception leaves whatever an earlier match had
		// already stored.
		double data = 1.0;
		try
		{
			JsonObject config = GSON.fromJson(Files.readString(CONFIG_FILE), JsonObject.class);
			// the longest matching key wins, so "arhei_dangerous" is not shadowed by "arhei"
			int bestLength = -1;
			for(Map.Entry<String, JsonElement> entry: config.entrySet())
			{
				// Example: for "ssm_reborn:arhei_dangerous", the key "ssm_reborn:arhei" matches
				// with length 16, then "ssm_reborn:arhei_dangerous" matches with length 26 and
				// replaces it, giving 0.1 in either iteration order; two different keys of equal
				// length cannot both be prefixes of one name, so ties never arise.
				if(dimName.startsWith(entry.getKey()) && entry.getKey().length() > bestLength)
				{
					data = entry.getValue().getAsJsonObject().get("chargeIndex").getAsDouble();
					bestLength = entry.getKey().length();
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return data;
	}
	//======== canDusk variable retriever ========
	public static boolean getDimmableData(String dimName)
	{
		// Defaults to false when nothing matches or reading fails, and otherwise uses the same
		// longest-prefix rule as getSparkPower, reading canDusk instead.
		boolean data = false;
		try
		{
			JsonObject config = GSON.fromJson(Files.readString(CONFIG_FILE), JsonObject.class);
			// the longest matching key wins, so "arhei_dangerous" is not shadowed by "arhei"
			int bestLength = -1;
			for(Map.Entry<String, JsonElement> entry: config.entrySet())
			{
				if(dimName.startsWith(entry.getKey()) && entry.getKey().length() > bestLength)
				{
					data = entry.getValue().getAsJsonObject().get("canDusk").getAsBoolean();
					bestLength = entry.getKey().length();
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return data;
	}
}
