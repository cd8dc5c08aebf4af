// Stand-in for Mine and Slash's PlayerData.
package com.robertx22.mine_and_slash.capability.player;

import com.robertx22.mine_and_slash.capability.player.data.DeathFavorData;
import com.robertx22.mine_and_slash.capability.player.data.PlayerBuffData;

public class PlayerData {

    public DeathFavorData favor = new DeathFavorData();
    public RestedExpData rested_xp = new RestedExpData();
    public PlayerBuffData buff = new PlayerBuffData();
    public SyncData playerDataSync = new SyncData();

    public static class RestedExpData {

        public void onDeath() {
        }

    }

    public static class SyncData {

        public void setDirty() {
        }

    }

}
