// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
	private final Map<Attributes, AttributeInstance> attributes = new HashMap<>();
	private final Set<String> effects = new HashSet<>();
	public ItemStack head = new ItemStack(null);
	public float health = 20;
	public boolean inWater;
	private int airSupply = 300;

	public LivingEntity(ServerLevel level) { super(level); }
	public AttributeInstance getAttribute(Attributes attribute) { return attributes.computeIfAbsent(attribute, a -> new AttributeInstance(a.base)); }
	public double getAttributeValue(Attributes attribute) { return getAttribute(attribute).getValue(); }
	public int getAirSupply() { return airSupply; }
	public int getMaxAirSupply() { return 300; }
	public void setAirSupply(int airSupply) { this.airSupply = airSupply; }
	public boolean isInWater() { return inWater; }
	public boolean canBreatheUnderwater() { return false; }
	public boolean hasEffect(String effect) { return effects.contains(effect); }
	/**
	 * Keeps only the effect name, so the effect never expires, unlike Minecraft, where the
	 * duration counts down.
	 */
	public void addEffect(MobEffectInstance effect) { effects.add(effect.effect()); }
	/**
	 * Subtracts the full amount with no armor, invulnerability time or death, unlike Minecraft.
	 */
	public void hurt(String source, float amount) { health -= amount; }
	public LivingEntity damageSources() { return this; }
	public String drown() { return "drown"; }
	public ItemStack getItemBySlot(EquipmentSlot slot) { return head; }
}
