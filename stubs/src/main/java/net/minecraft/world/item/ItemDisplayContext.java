// Game stand-in.
package net.minecraft.world.item;

public enum ItemDisplayContext {
    THIRD_PERSON_RIGHT_HAND, FIRST_PERSON_RIGHT_HAND;
    public boolean firstPerson() { return this == FIRST_PERSON_RIGHT_HAND; }
}
