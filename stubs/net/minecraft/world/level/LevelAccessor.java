// Stand-in for Minecraft 1.20.1's LevelAccessor; Level is the one kind here.
package net.minecraft.world.level;

public interface LevelAccessor {
}
