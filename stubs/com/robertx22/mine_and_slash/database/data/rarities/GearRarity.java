// Stand-in for Mine and Slash's GearRarity: a few favor ranks.
package com.robertx22.mine_and_slash.database.data.rarities;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

public enum GearRarity {
    COMMON(ChatFormatting.GRAY, 0, 0.5F, 0),
    UNCOMMON(ChatFormatting.GREEN, 100, 1.0F, 0),
    RARE(ChatFormatting.BLUE, 500, 1.5F, 0.01F);

    public final ChatFormatting format;
    public final float min_favor;
    public final float favor_loot_multi;
    public final float favor_per_second;

    GearRarity(ChatFormatting format, float min_favor, float favor_loot_multi, float favor_per_second) {
        this.format = format;
        this.min_favor = min_favor;
        this.favor_loot_multi = favor_loot_multi;
        this.favor_per_second = favor_per_second;
    }

    public Component locName() {
        return Component.m_237110_("mmorpg.rarity." + this.name().toLowerCase());
    }

    public ChatFormatting textFormatting() {
        return this.format;
    }

    public float getFavorGainEverySecond() {
        return this.favor_per_second;
    }
}
