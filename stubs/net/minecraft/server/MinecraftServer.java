// Stand-in for Minecraft's MinecraftServer; m_5703_ is tickChildren.
package net.minecraft.server;

import java.util.function.BooleanSupplier;

import net.minecraft.server.players.PlayerList;

public class MinecraftServer {

    private PlayerList f_129763_;

    public MinecraftServer(PlayerList players) {
        this.f_129763_ = players;
    }

    /**
     * Empty here, whereas Minecraft's tickChildren ticks the levels and players.
     */
    public void m_5703_(BooleanSupplier hasTimeLeft) {
    }

}
