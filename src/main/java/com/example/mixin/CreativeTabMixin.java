/*
 * After any creative tab finishes building its contents, inserts a space helmet right after the
 * first netherite helmet and appends it to that tab's search items. Tabs without a netherite
 * helmet stay unchanged.
 */
package com.example.mixin;

import com.example.ExampleMod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CreativeModeTab.class)
public class CreativeTabMixin {

    @Inject(method = "buildContents", at = @At("TAIL"))
    private void addSpaceHelmet(CallbackInfo ci) {
        CreativeModeTab tab = (CreativeModeTab) (Object) this;

        // Copying into an ArrayList allows insertion at a position. The tab's own collection is
        // then cleared and refilled in the new order.
        List<ItemStack> displayItems = new ArrayList<>(tab.getDisplayItems());

        int netheriteIndex = -1;
        for (int i = 0; i < displayItems.size(); i++) {
            if (displayItems.get(i).is(Items.NETHERITE_HELMET)) {
                netheriteIndex = i;
                break;
            }
        }

        if (netheriteIndex == -1) {
            return;
        }

        ItemStack spaceHelmet = new ItemStack(ExampleMod.SPACE_HELMET);
        displayItems.add(netheriteIndex + 1, spaceHelmet);

        tab.getDisplayItems().clear();
        tab.getDisplayItems().addAll(displayItems);

        tab.getSearchTabDisplayItems().add(spaceHelmet);
    }
}
