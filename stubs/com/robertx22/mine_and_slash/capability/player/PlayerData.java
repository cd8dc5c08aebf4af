// Stand-in for Mine and Slash's PlayerData.
package com.robertx22.mine_and_slash.capability.player;

import com.robertx22.mine_and_slash.capability.player.data.DeathFavorData;
import com.robertx22.mine_and_slash.capability.player.data.PlayerBuffData;

public class PlayerData {

    public DeathFavorData favor = new DeathFavorData();
    public Part rested_xp = new Part();
    public PlayerBuffData buff = new PlayerBuffData();
    public Part playerDataSync = new Part();

    public static class Part {

        public void onDeath() {
        }

        public void setDirty() {
        }

    }

}
