// Game stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    /**
     * A list, so one effect can appear twice, while the game keys active effects by effect in a
     * map.
     */
    public final List<MobEffectInstance> effects = new ArrayList<>();
    public final List<ItemStack> armor = new ArrayList<>(List.of(ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY));
    public ItemStack mainHand = ItemStack.EMPTY;
    public LivingEntity(Level level) { super(level); }
    public Collection<MobEffectInstance> getActiveEffects() { return effects; }

    public boolean hasEffect(Holder<MobEffect> effect) {
        return effects.stream().anyMatch(e -> e.getEffect() == effect);
    }

    public Iterable<ItemStack> getArmorSlots() { return armor; }
    public ItemStack getMainHandItem() { return mainHand; }
}
