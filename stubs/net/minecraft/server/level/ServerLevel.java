// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.Entity;

public record ServerLevel(String dimension, List<Entity> getAllEntities) {
	public ServerLevel(String dimension) { this(dimension, new ArrayList<>()); }
}
