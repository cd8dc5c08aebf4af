// Stand-in for Mine and Slash's CooldownsData.
package com.robertx22.mine_and_slash.capability.entity;

import java.util.HashSet;
import java.util.Set;

public class CooldownsData {

    private final Set<String> ids = new HashSet<>();

    public boolean isOnCooldown(String id) {
        return this.ids.contains(id);
    }

    /**
     * Ticks are ignored, so a cooldown never ends here, unlike Mine and Slash, where it runs out.
     */
    public void setOnCooldown(String id, int ticks) {
        this.ids.add(id);
    }

}
