// Stand-in for Mine and Slash's Load: each player's data.
package com.robertx22.mine_and_slash.uncommon.datasaving;

import com.robertx22.mine_and_slash.capability.entity.EntityData;
import com.robertx22.mine_and_slash.capability.player.PlayerData;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.player.Player;

public class Load {

    /**
     * Static maps here, whereas Mine and Slash keeps this data on the entity.
     */
    private static final Map<Player, EntityData> UNITS = new HashMap<>();
    private static final Map<Player, PlayerData> PLAYERS = new HashMap<>();

    public static EntityData Unit(Player player) {
        return UNITS.computeIfAbsent(player, p -> new EntityData());
    }

    public static PlayerData player(Player player) {
        return PLAYERS.computeIfAbsent(player, p -> new PlayerData());
    }

}
