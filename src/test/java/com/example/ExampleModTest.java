/*
 * Checks the mod's registered helmet and its per-tick effects on a small simulated server. Mods
 * load once before all tests, while JUnit 4 builds a new instance for each test method, so every
 * test starts with its own overworld, End and player in the End at full air and health. Tests
 * advance time with tick, which runs the mod's end-of-tick listeners, and then assert on gravity,
 * air supply, health and helmet properties.
 */
package com.example;

import static org.junit.Assert.assertEquals;

import java.util.Map;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.junit.BeforeClass;
import org.junit.Test;

public class ExampleModTest {
	private final ServerLevel overworld = new ServerLevel(Level.OVERWORLD), end = new ServerLevel(Level.END);
	/**
	 * The server holds these same level objects, and entities add themselves to their level's list
	 * when built, so mobs and players created later in a test are still ticked and found.
	 */
	private final MinecraftServer server = new MinecraftServer(overworld, end);
	private final ServerPlayer player = new ServerPlayer(end);

	/**
	 * Static and run once, because loading again would add any listeners the mod registers a
	 * second time, and every tick would then run them twice.
	 */
	@BeforeClass
	public static void loadMod() throws Exception { Main.loadMods(); }

	private void tick(int ticks) { for (int i = 0; i < ticks; i++) server.tick(); }

	@Test
	public void registersSpaceHelmet() {
		Item.Properties helmet = ExampleMod.SPACE_HELMET.properties();
		// The registry is keyed by namespace and path, so a mismatch in either gives null here and
		// fails the check.
		assertEquals(ExampleMod.SPACE_HELMET, BuiltInRegistries.ITEM.entries().get(Identifier.fromNamespaceAndPath("spaceend", "space_helmet")));
		assertEquals(1, helmet.maxStackSize);
		// 407 is 11 × 37, where 11 is HELMET's unit durability in ArmorType.
		assertEquals(407, helmet.maxDamage);
		assertEquals(3, ((Map<?, ?>) helmet.components.get(DataComponents.ATTRIBUTE_MODIFIERS)).get("armor"));
	}

	@Test
	public void endGravityHoldsOnlyInTheEnd() {
		LivingEntity mob = new LivingEntity(end);
		tick(1);
		// 0.024 is 30% of the 0.08 gravity base, and the 1e-9 tolerance absorbs floating-point
		// rounding.
		assertEquals(0.024, player.getAttributeValue(Attributes.GRAVITY), 1e-9);
		assertEquals(0.024, mob.getAttributeValue(Attributes.GRAVITY), 1e-9);
		// Only the level field changes and the player stays in the End's entity list, so the
		// expected 0.08 depends on that field alone.
		player.level = overworld;
		tick(1);
		assertEquals(0.08, player.getAttributeValue(Attributes.GRAVITY), 1e-9);
	}

	@Test
	public void endAirRunsOutThenDrowns() {
		ServerPlayer creative = new ServerPlayer(end);
		creative.creative = true;
		tick(4);
		assertEquals(299, player.getAirSupply());
		// The expected values imply one air point lost per four ticks: 4 ticks take 300 to 299,
		// and 1280 ticks in all would take 320 points, so air has to stop at 0.
		tick(1276);
		assertEquals(0, player.getAirSupply());
		assertEquals(18, player.health, 0);
		player.inWater = true;
		tick(1);
		assertEquals(0, player.getAirSupply());
		// The creative player was ticked 1281 times alongside the others and must still have the
		// full 300.
		assertEquals(300, creative.getAirSupply());
	}

	@Test
	public void spaceHelmetKeepsAirFull() {
		player.head = new ItemStack(ExampleMod.SPACE_HELMET);
		// At the rate the previous test expects, 400 ticks would cost 100 air, so 300 shows that
		// the helmet stops the loss.
		tick(400);
		assertEquals(300, player.getAirSupply());
	}
}
