// Game stand-in.
package net.minecraft.world.food;

public class FoodData {
    public int foodLevel = 20;
    public float saturationLevel = 5, exhaustionLevel;
    public int getFoodLevel() { return foodLevel; }
    public float getSaturationLevel() { return saturationLevel; }
    public float getExhaustionLevel() { return exhaustionLevel; }
}
