// Stand-in for Mine and Slash's Chats.
package com.robertx22.mine_and_slash.uncommon.localization;

import net.minecraft.network.chat.Component;

public enum Chats {
    FAVOR_DEATH_MSG, GAIN_FAVOR_ON_LOOT;

    public Component locName(Object... args) {
        return Component.m_237110_("mmorpg.chat." + this.name().toLowerCase(), args);
    }
}
