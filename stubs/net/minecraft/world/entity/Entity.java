// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.server.level.ServerLevel;

public class Entity {
	public ServerLevel level;
	public int tickCount;
	private final UUID uuid = UUID.randomUUID();

	/**
	 * Joins its level's entity list when constructed, unlike Minecraft, which needs
	 * addFreshEntity.
	 */
	public Entity(ServerLevel level) { this.level = level; level.getAllEntities().add(this); }

	public ServerLevel level() { return level; }
	public UUID getUUID() { return uuid; }
}
