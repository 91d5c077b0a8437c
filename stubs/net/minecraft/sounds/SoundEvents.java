// Minecraft stand-in.
package net.minecraft.sounds;

public class SoundEvents {
	public static final String ARMOR_EQUIP_NETHERITE = "item.armor.equip_netherite";
}
