// Minecraft stand-in.
package net.minecraft.core;

import java.util.Map;
import net.minecraft.resources.Identifier;

public record Registry<T>(String key, Map<Identifier, T> entries) {
	/**
	 * A repeated id silently replaces the entry here, whereas Minecraft's registries reject
	 * duplicates.
	 */
	public static <T> T register(Registry<T> registry, Identifier id, T value) { registry.entries.put(id, value); return value; }

	public T wrapAsHolder(T value) { return value; }
}
