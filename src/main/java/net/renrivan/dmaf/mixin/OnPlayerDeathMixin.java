/*
 * Replaces the whole death handler of OnPlayerDeath with its own body, which drops the original
 * code path. A per-player "death_event" cooldown makes the penalties run at most once within the
 * cooldown window. Inside that window the handler marks unit data dirty and equipment changed. It
 * then applies the unit death penalty, the rested XP penalty and the favor penalty, clears buffs,
 * and flags the data for syncing. Its favor call reaches the onDeath injection in
 * DeathFavorDataMixin.
 */
package net.renrivan.dmaf.mixin;

import com.robertx22.library_of_exile.events.base.ExileEvents;
import com.robertx22.mine_and_slash.capability.entity.CooldownsData;
import com.robertx22.mine_and_slash.capability.player.PlayerData;
import com.robertx22.mine_and_slash.capability.player.data.PlayerBuffData;
import com.robertx22.mine_and_slash.event_hooks.my_events.OnPlayerDeath;
import com.robertx22.mine_and_slash.uncommon.datasaving.Load;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(OnPlayerDeath.class)
public abstract class OnPlayerDeathMixin {

    @Inject(method = "accept(Lcom/robertx22/library_of_exile/events/base/ExileEvents$OnPlayerDeath;)V", at = @At("HEAD"), remap = false, cancellable = true)
    private void dmaf$accept(ExileEvents.OnPlayerDeath event, CallbackInfo ci) {
        // Cancelled first, so the original accept never runs, even if the code below throws.
        ci.cancel();

        try {
            Player player = event.player;

            CooldownsData cd = Load.Unit(player).getCooldowns();

            // A repeated death event while the cooldown is active does nothing. Setting the
            // cooldown to 100 as the first step inside the branch blocks a second pass.
            if (!cd.isOnCooldown("death_event")) {
                Load.Unit(player).setAllDirtyOnLoginEtc();
                cd.setOnCooldown("death_event", 100);
                Load.Unit(player).setEquipsChanged();

                PlayerData data = Load.player(player);

                Load.Unit(player).onDeathDoPenalty();

                data.rested_xp.onDeath();
                // This call is intercepted by DeathFavorDataMixin, which applies the configured
                // death punishment and level protection.
                data.favor.onDeath(player);

                // Replacing the buff data drops all active buffs. The dirty flag on the next line
                // is what gets the change synced.
                data.buff = new PlayerBuffData();
                data.playerDataSync.setDirty();
            }


        } catch (Exception e) {
            // Any failure is printed and swallowed, so the death event continues. The steps after
            // the failing one are skipped, though the cooldown may already be set.
            e.printStackTrace();
        }

    }

}
