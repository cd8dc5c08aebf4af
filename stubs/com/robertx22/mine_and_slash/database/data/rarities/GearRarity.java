// Stand-in for Mine and Slash's GearRarity: favor ranks.
package com.robertx22.mine_and_slash.database.data.rarities;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

/**
 * Three fixed constants here, whereas Mine and Slash loads gear rarities as data.
 */
public enum GearRarity {
    COMMON(ChatFormatting.GRAY, 0.5F),
    UNCOMMON(ChatFormatting.GREEN, 1.0F),
    RARE(ChatFormatting.BLUE, 1.5F);

    private final ChatFormatting format;
    public final float favor_loot_multi;

    GearRarity(ChatFormatting format, float favor_loot_multi) {
        this.format = format;
        this.favor_loot_multi = favor_loot_multi;
    }

    public Component locName() {
        return Component.m_237110_("mmorpg.rarity." + this.name().toLowerCase());
    }

    public ChatFormatting textFormatting() {
        return this.format;
    }

    public float getFavorGainEverySecond() {
        return this == RARE ? 0.01F : 0;
    }
}
