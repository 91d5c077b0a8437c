// Minecraft stand-in.
package net.minecraft.world.item.equipment;

import java.util.Map;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public record ArmorMaterial(int durability, Map<ArmorType, Integer> defense, int enchantmentValue, String equipSound,
		float toughness, float knockbackResistance, TagKey<Item> repairIngredient, ResourceKey<EquipmentAsset> assetId) {
	public Map<String, Number> createAttributes(ArmorType type) {
		// Gives a name-to-number map where Minecraft builds attribute modifiers.
		return Map.of("armor", defense.get(type), "armor_toughness", toughness, "knockback_resistance", knockbackResistance);
	}
}
