// Minecraft stand-in.
package net.minecraft.tags;

import net.minecraft.resources.Identifier;

public record TagKey<T>(String registry, Identifier id) {
	public static <T> TagKey<T> create(String registry, Identifier id) { return new TagKey<>(registry, id); }
}
