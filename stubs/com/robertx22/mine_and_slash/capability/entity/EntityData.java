// Stand-in for Mine and Slash's EntityData: level and cooldowns.
package com.robertx22.mine_and_slash.capability.entity;

public class EntityData {

    private final CooldownsData cooldowns = new CooldownsData();
    private int level = 1;

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public CooldownsData getCooldowns() {
        return this.cooldowns;
    }

    public void setAllDirtyOnLoginEtc() {
    }

    public void setEquipsChanged() {
    }

    public void onDeathDoPenalty() {
    }

}
