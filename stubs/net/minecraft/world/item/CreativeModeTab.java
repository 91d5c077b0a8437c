// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.List;
import java.util.Set;

public record CreativeModeTab(List<ItemStack> getDisplayItems, Set<ItemStack> getSearchTabDisplayItems) {}
