// Stand-in for Minecraft 1.20.1's TooltipFlag: whether advanced tooltips are on, which this stand-in never shows.
package net.minecraft.world.item;

public interface TooltipFlag {
}
