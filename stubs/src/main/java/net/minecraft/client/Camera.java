// Game stand-in.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.Vec3;

public class Camera {
    public Vec3 position;
    public float yRot, xRot;
    public FogType fluid = FogType.NONE;
    public Entity entity;
    public Vec3 getPosition() { return position; }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    /**
     * A settable field here, where the game derives the fluid from the camera's surroundings.
     */
    public FogType getFluidInCamera() { return fluid; }
    public Entity getEntity() { return entity; }
}
