// Minecraft stand-in, its own builder.
package net.minecraft.world.item.equipment;

import net.minecraft.world.entity.EquipmentSlot;

public record Equippable(EquipmentSlot slot, String equipSound, Object assetId) {
	public static Equippable builder(EquipmentSlot slot) { return new Equippable(slot, null, null); }
	public Equippable setEquipSound(String equipSound) { return new Equippable(slot, equipSound, assetId); }
	public Equippable setAsset(Object assetId) { return new Equippable(slot, equipSound, assetId); }
	public Equippable build() { return this; }
}
