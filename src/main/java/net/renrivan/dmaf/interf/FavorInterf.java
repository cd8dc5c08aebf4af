/*
 * Lets other code add a favor amount to a player's favor data.
 */
package net.renrivan.dmaf.interf;

import net.minecraft.world.entity.player.Player;

public interface FavorInterf {

    void add(Player player, float value);

}
