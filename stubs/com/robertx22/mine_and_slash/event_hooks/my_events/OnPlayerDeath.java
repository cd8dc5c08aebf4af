// Stand-in for Mine and Slash's OnPlayerDeath.
package com.robertx22.mine_and_slash.event_hooks.my_events;

import com.robertx22.library_of_exile.events.base.ExileEvents;

public class OnPlayerDeath {

    public void accept(ExileEvents.OnPlayerDeath event) {
    }

}
