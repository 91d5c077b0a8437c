// Minecraft stand-in.
package net.minecraft.core;

import java.util.List;

public record HolderSet(List<Object> contents) {
	public static HolderSet direct(Object... contents) { return new HolderSet(List.of(contents)); }
}
