// Stand-in for Minecraft's PlayerList.
package net.minecraft.server.players;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;

public class PlayerList {

    private final List<ServerPlayer> players;

    public PlayerList(List<ServerPlayer> players) {
        this.players = players;
    }

    public int m_11309_() {
        return this.players.size();
    }

    public List<ServerPlayer> m_11314_() {
        return this.players;
    }

}
