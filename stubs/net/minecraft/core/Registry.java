// Stand-in for Minecraft 1.20.1's Registry type; here it only names registry keys. Entries live in ForgeRegistry.
package net.minecraft.core;

public interface Registry<T> {
}
