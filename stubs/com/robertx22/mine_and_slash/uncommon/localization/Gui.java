// Stand-in for Mine and Slash's Gui.
package com.robertx22.mine_and_slash.uncommon.localization;

import net.minecraft.network.chat.Component;

public enum Gui {
    Favor_In_GUI, Current_Favor, Loot_Exp_Multiplier, FAVOR_REGEN_PER_HOUR;

    public Component locName(Object... args) {
        return Component.m_237110_("mmorpg.gui." + this.name().toLowerCase(), args);
    }
}
