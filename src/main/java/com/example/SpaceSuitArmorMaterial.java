/*
 * Holds the space suit armor material: base durability, the equipment asset key for the worn
 * model, a repair tag, and the ArmorMaterial built from them. ExampleMod reads these when
 * registering the helmet.
 */
package com.example;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;

public class SpaceSuitArmorMaterial {
    /**
     * Multiplied per armor piece by ArmorType.getDurability.
     */
    public static final int BASE_DURABILITY = 37;

    public static final ResourceKey<EquipmentAsset> KEY = ResourceKey.create(
        EquipmentAssets.ROOT_ID,
        Identifier.fromNamespaceAndPath(ExampleMod.MOD_ID, "space_suit")
    );

    public static final TagKey<Item> REPAIR_TAG = TagKey.create(
        BuiltInRegistries.ITEM.key(),
        Identifier.fromNamespaceAndPath(ExampleMod.MOD_ID, "repairs_space_suit")
    );

    /**
     * Positional arguments: defense per piece, then enchantment value 37, equip sound, toughness
     * 3.0, knockback resistance 0.1, repair tag and asset key.
     */
    public static final ArmorMaterial INSTANCE = new ArmorMaterial(
        BASE_DURABILITY,
        Map.of(
            ArmorType.HELMET, 3,
            ArmorType.CHESTPLATE, 8,
            ArmorType.LEGGINGS, 6,
            ArmorType.BOOTS, 3
        ),
        37,
        SoundEvents.ARMOR_EQUIP_NETHERITE,
        3.0F,
        0.1F,
        REPAIR_TAG,
        KEY
    );
}
