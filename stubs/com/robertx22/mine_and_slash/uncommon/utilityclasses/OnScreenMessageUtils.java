// Stand-in for Mine and Slash's OnScreenMessageUtils.
package com.robertx22.mine_and_slash.uncommon.utilityclasses;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class OnScreenMessageUtils {

    /**
     * Goes to chat here, not to the action bar.
     */
    public static void actionBar(ServerPlayer player, Component message) {
        player.m_213846_(message);
    }

}
