// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

public enum Attributes {
	GRAVITY(0.08), JUMP_STRENGTH(0.42), SAFE_FALL_DISTANCE(3.0), OXYGEN_BONUS(0.0);

	public final double base;

	Attributes(double base) { this.base = base; }
}
