// Stand-in for Library of Exile's ExileEvents.
package com.robertx22.library_of_exile.events.base;

import net.minecraft.world.entity.player.Player;

public class ExileEvents {

    public static class OnPlayerDeath {

        public Player player;

        public OnPlayerDeath(Player player) {
            this.player = player;
        }

    }

}
