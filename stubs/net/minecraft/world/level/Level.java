// Minecraft stand-in.
package net.minecraft.world.level;

public class Level {
	public static final String OVERWORLD = "overworld", END = "the_end";
}
