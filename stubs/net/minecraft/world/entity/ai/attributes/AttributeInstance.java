// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.Identifier;

public class AttributeInstance {
	private final double base;
	private final Map<Identifier, AttributeModifier> modifiers = new HashMap<>();

	public AttributeInstance(double base) { this.base = base; }
	/**
	 * A repeated id replaces the earlier modifier, whereas Minecraft throws.
	 */
	public void addTransientModifier(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }
	public void removeModifier(Identifier id) { modifiers.remove(id); }

	public double getValue() {
		double value = base, multiplier = 1;
		for (AttributeModifier modifier : modifiers.values()) {
			if (modifier.operation() == AttributeModifier.Operation.ADD_VALUE) value += modifier.amount();
			else multiplier *= 1 + modifier.amount();
		}
		// The value is not clamped to the attribute's range, unlike in Minecraft.
		return value * multiplier;
	}
}
