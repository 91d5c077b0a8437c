/*
 * Registers a wearable helmet item and, from a server tick callback, simulates low gravity and
 * missing air in the End dimension. On each server tick every online player first has the End
 * attribute modifiers switched on or off. The player then gets a custom air countdown, then a
 * water-breathing refresh if wearing the helmet. After that, every other living entity in every
 * loaded level gets the same attribute switch. Water breathing from the helmet is what halts the
 * countdown, tying the last two steps together.
 */
package com.example;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantable;
import net.minecraft.world.item.enchantment.Repairable;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.Level;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExampleMod implements ModInitializer {
	public static final String MOD_ID = "spaceend";
	/**
	 * Registered while the class initializes. Durability is the material's base scaled by the
	 * helmet type's factor, and attributes, enchantability and equip sound come from the shared
	 * material. The repair item is the netherite ingot, given directly.
	 */
	public static final Item SPACE_HELMET = Registry.register(
		BuiltInRegistries.ITEM,
		Identifier.fromNamespaceAndPath(MOD_ID, "space_helmet"),
		new Item(
			new Item.Properties()
				.setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(MOD_ID, "space_helmet")))
				.stacksTo(1)
				.durability(ArmorType.HELMET.getDurability(SpaceSuitArmorMaterial.BASE_DURABILITY))
				.component(
					DataComponents.EQUIPPABLE,
					Equippable.builder(EquipmentSlot.HEAD)
						.setEquipSound(SpaceSuitArmorMaterial.INSTANCE.equipSound())
						.setAsset(SpaceSuitArmorMaterial.KEY)
						.build()
				)
				.component(
					DataComponents.ATTRIBUTE_MODIFIERS,
					SpaceSuitArmorMaterial.INSTANCE.createAttributes(ArmorType.HELMET)
				)
				.component(DataComponents.ENCHANTABLE, new Enchantable(SpaceSuitArmorMaterial.INSTANCE.enchantmentValue()))
				.component(
					DataComponents.REPAIRABLE,
					new Repairable(HolderSet.direct(BuiltInRegistries.ITEM.wrapAsHolder(Items.NETHERITE_INGOT)))
				)
		)
	);

	/**
	 * Maps each player's UUID to their End air count, which, unlike the visible air, may fall to
	 * -20. An entry is dropped whenever the countdown stops for that player.
	 */
	private static final Map<UUID, Integer> END_AIR_SUPPLY = new HashMap<>();

	private static final Identifier END_GRAVITY_MODIFIER_ID = Identifier.fromNamespaceAndPath(MOD_ID, "end_gravity");
	private static final Identifier END_JUMP_MODIFIER_ID = Identifier.fromNamespaceAndPath(MOD_ID, "end_jump_strength");
	private static final Identifier END_SAFE_FALL_MODIFIER_ID = Identifier.fromNamespaceAndPath(MOD_ID, "end_safe_fall_distance");

	/**
	 * ADD_MULTIPLIED_TOTAL multiplies the final value by 1 + amount, so gravity drops to 0.3 of
	 * its total, e.g. 0.08 becomes 0.024.
	 */
	private static final AttributeModifier END_GRAVITY_MODIFIER = new AttributeModifier(
		END_GRAVITY_MODIFIER_ID,
		-0.7D,
		AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
	);

	/**
	 * Multiplies the final jump strength by 1.15, e.g. 0.42 becomes 0.483.
	 */
	private static final AttributeModifier END_JUMP_MODIFIER = new AttributeModifier(
		END_JUMP_MODIFIER_ID,
		0.15D,
		AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL
	);
	/**
	 * Added to the base value, so falls shorter than 999 blocks plus that base cause no fall
	 * damage.
	 */
	private static final AttributeModifier END_SAFE_FALL_MODIFIER = new AttributeModifier(
		END_SAFE_FALL_MODIFIER_ID,
		999.0D,
		AttributeModifier.Operation.ADD_VALUE
	);

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			for (ServerPlayer player : server.getPlayerList().getPlayers()) {
				boolean inEnd = isVanillaEnd(player);
				updateEndAttributes(player, inEnd);
				updateEndAir(player, inEnd);
				// Runs after updateEndAir, so the first tick with the helmet on still drains air
				// once. From the next tick the effect it adds makes updateEndAir refill air
				// instead.
				updateHelmetBreathing(player);
			}

			// Players are skipped below because the loop above already applied the same switch to
			// them.
			for (ServerLevel level : server.getAllLevels()) {
				boolean inEnd = level.dimension() == Level.END;
				for (Entity entity : level.getAllEntities()) {
					if (entity instanceof LivingEntity livingEntity && !(livingEntity instanceof ServerPlayer)) {
						updateEndAttributes(livingEntity, inEnd);
					}
				}
			}
		});
		LOGGER.info("SpaceEnd");
	}

	private static boolean isVanillaEnd(LivingEntity entity) {
		return entity.level().dimension() == Level.END;
	}

	private static void updateEndAttributes(LivingEntity entity, boolean inEnd) {
		updateModifier(entity.getAttribute(Attributes.GRAVITY), END_GRAVITY_MODIFIER, inEnd);
		updateModifier(entity.getAttribute(Attributes.JUMP_STRENGTH), END_JUMP_MODIFIER, inEnd);
		updateModifier(entity.getAttribute(Attributes.SAFE_FALL_DISTANCE), END_SAFE_FALL_MODIFIER, inEnd);
	}

	/**
	 * Removing by id before adding means repeated calls leave exactly one copy when enabled and
	 * none when disabled. A modifier left from an earlier tick is cleared as well.
	 */
	private static void updateModifier(AttributeInstance attribute, AttributeModifier modifier, boolean enabled) {
		if (attribute == null) return;
		attribute.removeModifier(modifier.id());
		if (enabled) {
			attribute.addTransientModifier(modifier);
		}
	}

	private static void updateEndAir(ServerPlayer player, boolean inEnd) {
		// The stored count is forgotten here, so re-entering the End starts again from the
		// player's current air.
		if (!inEnd || player.isCreative() || player.isSpectator()) {
			END_AIR_SUPPLY.remove(player.getUUID());
			restoreAir(player);
			return;
		}
		// Water breathing or innate underwater breathing counts as having air. In water,
		// restoreAir leaves air untouched.
		if (player.isInWater() || player.hasEffect(MobEffects.WATER_BREATHING) || player.canBreatheUnderwater()) {
			END_AIR_SUPPLY.remove(player.getUUID());
			restoreAir(player);
			return;
		}

		UUID playerId = player.getUUID();
		// The first tick of a countdown is seeded from current air, capped at the maximum. Later
		// ticks use the stored count, so air changes made elsewhere don't reset it.
		int trackedAir = END_AIR_SUPPLY.getOrDefault(playerId, Math.min(player.getAirSupply(), player.getMaxAirSupply()));
		double oxygenBonus = player.getAttributeValue(Attributes.OXYGEN_BONUS);
		// The cast binds before the multiplication. A bonus of 0 drains one point every 4 ticks, 1
		// every 6, and 2.7 every 8. Any bonus below -1 gives 0 or less, which is clamped to 1.
		int drainInterval = Math.max(1, 4 + (int) Math.floor(oxygenBonus) * 2);

		if (player.tickCount % drainInterval == 0) {
			trackedAir--;
		}
		END_AIR_SUPPLY.put(playerId, trackedAir);
		player.setAirSupply(Math.max(trackedAir, 0));

		// At interval 4, air at 0 needs 20 more steps, or 80 ticks, to reach -20. Then 2 drowning
		// damage is dealt and the count resets to 0, so the damage repeats every 20 steps.
		if (trackedAir <= -20) {
			END_AIR_SUPPLY.put(playerId, 0);
			player.setAirSupply(0);
			player.hurt(player.damageSources().drown(), 2.0F);
		}
	}

	/**
	 * Adds 4 air per call up to the maximum, and only out of water. For example, 100 of 300 air
	 * refills in 50 ticks.
	 */
	private static void restoreAir(ServerPlayer player) {
		if (!player.isInWater() && player.getAirSupply() < player.getMaxAirSupply()) {
			player.setAirSupply(Math.min(player.getAirSupply() + 4, player.getMaxAirSupply()));
		}
	}

	private static void updateHelmetBreathing(ServerPlayer player) {
		if (!player.getItemBySlot(EquipmentSlot.HEAD).is(SPACE_HELMET)) {
			return;
		}
		// Water breathing for 300 ticks at amplifier 0, not ambient, without particles, with the
		// icon shown. It is re-added every tick while worn, so it lasts up to 300 ticks after the
		// helmet comes off.
		player.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, 300, 0, false, false, true));
	}
}
