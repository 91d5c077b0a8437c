// Minecraft stand-in, its own builder.
package net.minecraft.world.item.equipment;

import net.minecraft.world.entity.EquipmentSlot;

public record Equippable(EquipmentSlot slot, String equipSound) {
	public static Equippable builder(EquipmentSlot slot) { return new Equippable(slot, null); }
	public Equippable setEquipSound(String equipSound) { return new Equippable(slot, equipSound); }
	public Equippable build() { return this; }
}
