// Minecraft stand-in.
package net.minecraft.world.item.equipment;

public class EquipmentAssets {
	public static final String ROOT_ID = "equipment_asset";
}
