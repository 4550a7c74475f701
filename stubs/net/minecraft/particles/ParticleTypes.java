// Game stand-in: Minecraft 1.15.2.
package net.minecraft.particles;

public class ParticleTypes {
    public static final IParticleData field_197599_J = new IParticleData() {
    };
}
