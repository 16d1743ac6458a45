// Game stand-in.
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;

public record Item(String id, FoodProperties food) { }
