// Minecraft stand-in.
package net.minecraft.world.item;

public class Items {
	public static final Item NETHERITE_INGOT = new Item(new Item.Properties()), NETHERITE_HELMET = new Item(new Item.Properties());
}
