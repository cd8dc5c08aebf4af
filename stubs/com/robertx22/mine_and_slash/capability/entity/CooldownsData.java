// Stand-in for Mine and Slash's CooldownsData.
package com.robertx22.mine_and_slash.capability.entity;

import java.util.HashMap;
import java.util.Map;

public class CooldownsData {

    private final Map<String, Integer> ticksLeft = new HashMap<>();

    public boolean isOnCooldown(String id) {
        return this.ticksLeft.getOrDefault(id, 0) > 0;
    }

    public void setOnCooldown(String id, int ticks) {
        this.ticksLeft.put(id, ticks);
    }

}
