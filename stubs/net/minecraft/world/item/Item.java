// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public record Item(Item.Properties properties) {
	public static class Properties {
		public int maxStackSize = 64, maxDamage;
		public final Map<String, Object> components = new HashMap<>();

		/**
		 * The id is ignored here, whereas Minecraft stores it on the properties.
		 */
		public Properties setId(Object id) { return this; }
		public Properties stacksTo(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
		public Properties durability(int maxDamage) { this.maxDamage = maxDamage; return this; }
		public Properties component(String type, Object value) { components.put(type, value); return this; }
	}
}
