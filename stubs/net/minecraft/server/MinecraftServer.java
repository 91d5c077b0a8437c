// Minecraft stand-in, its own player list.
package net.minecraft.server;

import java.util.List;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class MinecraftServer {
	private final List<ServerLevel> levels;

	public MinecraftServer(ServerLevel... levels) { this.levels = List.of(levels); }
	public List<ServerLevel> getAllLevels() { return levels; }
	public MinecraftServer getPlayerList() { return this; }

	public List<ServerPlayer> getPlayers() {
		return levels.stream().flatMap(level -> level.getAllEntities().stream()).filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
	}

	/**
	 * Only raises each entity's tickCount and then runs the end-tick listeners, whereas
	 * Minecraft's tick also runs the worlds and entities.
	 */
	public void tick() {
		for (ServerLevel level : levels) for (Entity entity : level.getAllEntities()) entity.tickCount++;
		ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.onEndTick(this));
	}
}
