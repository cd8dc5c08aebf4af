/*
 * Hooks the end of each server tick to grant favor to every online player once per configured
 * duration. It uses wall-clock time in a per-server field, not tick counts. Each grant goes
 * through the FavorInterf that DeathFavorDataMixin adds to each player's favor data.
 */
package net.renrivan.dmaf.mixin;

import com.robertx22.mine_and_slash.uncommon.datasaving.Load;

import java.util.function.BooleanSupplier;

import net.renrivan.dmaf.DmafConfig;
import net.renrivan.dmaf.interf.FavorInterf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public abstract class MinecraftServerMixin {

    @Shadow
    private PlayerList f_129763_;

    /**
     * Set when the server object is created, so the first grant comes no earlier than one full
     * duration after startup.
     */
    @Unique
    private long dmaf$favorUpdateTime = System.currentTimeMillis();

    @Inject(method = "tickChildren", at = @At("TAIL"))
    private void tick(BooleanSupplier shouldKeepTicking, CallbackInfo ci) {
        if (!DmafConfig.enableFavorRegeneration)
            return;

        // While this returns zero or less, the timer is not reset, so once a player joins after a
        // long gap, the next tick grants favor right away.
        if (f_129763_.m_11309_() <= 0) {
            return;
        }

        long currentTime = System.currentTimeMillis();
        // 1000L makes this long arithmetic, so large durations do not overflow int. Example: 1200
        // seconds gives 1,200,000 ms, and the elapsed time must go strictly past it.
        if (currentTime - this.dmaf$favorUpdateTime <= DmafConfig.favorDuration * 1000L)
            return;

        // Reset to the current time, not advanced by exactly one duration, so any lateness in a
        // tick pushes later grants back by the same amount.
        this.dmaf$favorUpdateTime = currentTime;

        // The cast works because DeathFavorDataMixin makes the favor data implement FavorInterf.
        for (Player player : this.f_129763_.m_11314_()) {
            ((FavorInterf)Load.player(player).favor).add(player, DmafConfig.favorPerDuration);
        }
    }

}
