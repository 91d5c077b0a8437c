// Minecraft stand-in.
package net.minecraft.core.component;

public class DataComponents {
	public static final String EQUIPPABLE = "equippable", ATTRIBUTE_MODIFIERS = "attribute_modifiers", ENCHANTABLE = "enchantable", REPAIRABLE = "repairable";
}
