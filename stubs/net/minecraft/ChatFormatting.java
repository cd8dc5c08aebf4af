// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

public enum ChatFormatting {
    GRAY, GREEN, BLUE, GOLD, YELLOW, RED, DARK_PURPLE
}
