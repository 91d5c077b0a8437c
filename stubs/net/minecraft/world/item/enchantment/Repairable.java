// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.HolderSet;

public record Repairable(HolderSet items) {}
