// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.world.entity.LivingEntity;

public class ServerPlayer extends LivingEntity {
	public boolean creative, spectator;

	public ServerPlayer(ServerLevel level) { super(level); }
	public boolean isCreative() { return creative; }
	public boolean isSpectator() { return spectator; }
}
