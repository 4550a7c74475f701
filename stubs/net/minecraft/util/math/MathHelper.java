// Game stand-in: Minecraft 1.15.2.
package net.minecraft.util.math;

public class MathHelper {
    public static int func_76125_a(int num, int min, int max) {
        return num < min ? min : Math.min(num, max);
    }

    public static double func_219803_d(double delta, double start, double end) {
        return start + delta * (end - start);
    }
}
