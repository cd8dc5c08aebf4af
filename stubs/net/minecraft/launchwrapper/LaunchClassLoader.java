// Stand-in for LaunchWrapper's LaunchClassLoader: only its presence is checked.
package net.minecraft.launchwrapper;

public class LaunchClassLoader {
}
