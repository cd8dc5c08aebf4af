// Stand-in for Mine and Slash's DeathFavorData.
package com.robertx22.mine_and_slash.capability.player.data;

import com.robertx22.mine_and_slash.database.data.rarities.GearRarity;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class DeathFavorData {

    private float favor;

    public float getFavor() {
        return this.favor;
    }

    public void set(Player player, float favor) {
        this.favor = favor;
    }

    public GearRarity getRarity() {
        return this.favor >= 500 ? GearRarity.RARE : this.favor >= 100 ? GearRarity.UNCOMMON : GearRarity.COMMON;
    }

    public float getLootExpMulti() {
        return this.getRarity().favor_loot_multi;
    }

    public void onSecond(Player player) {
        this.set(player, this.favor + this.getRarity().getFavorGainEverySecond());
    }

    public void onDeath(Player player) {
    }

    public void onLootChest(Player player) {
    }

    /**
     * Returns an empty fixed list here, whereas Mine and Slash builds the favor tooltip lines.
     */
    public List<Component> getTooltip() {
        return List.of();
    }

}
