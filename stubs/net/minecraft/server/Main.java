// Stand-in for Fabric Loader and the game: loads the mod, then runs a short game.
package net.minecraft.server;

import com.example.ExampleMod;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import net.fabricmc.api.ModInitializer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Main {
	public static void loadMods() throws Exception {
		InputStreamReader json = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"));
		for (JsonElement entrypoint : new JsonParser().parse(json).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
			((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
		}
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
		loadMods();
		ServerLevel end = new ServerLevel(Level.END);
		MinecraftServer server = new MinecraftServer(new ServerLevel(Level.OVERWORLD), end);
		ServerPlayer player = new ServerPlayer(end);
		LivingEntity mob = new LivingEntity(end);
		for (int tick = 1; tick <= 1600; tick++) {
			// Unlike the game's Main, which starts a dedicated server, this runs 1600 ticks,
			// prints once every 20 ticks and equips the helmet at tick 1500.
			if (tick == 1500) player.head = new ItemStack(ExampleMod.SPACE_HELMET);
			server.tick();
			if (tick % 20 == 0) System.out.printf("second %d: air %d, health %.0f, gravity %.3f, mob gravity %.3f%n", tick / 20,
				player.getAirSupply(), player.health, player.getAttributeValue(Attributes.GRAVITY), mob.getAttributeValue(Attributes.GRAVITY));
		}
	}
}
