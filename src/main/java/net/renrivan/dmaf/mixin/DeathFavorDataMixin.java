/*
 * Takes over the favor logic of DeathFavorData so that the config fields decide how favor changes.
 * Each injection runs at the head of its target. Those for death, chest looting and the tooltip
 * cancel the original method every time. The one for per-second rarity regeneration cancels only
 * when the config disables it. Shadowed members give access to the target's favor field, its set
 * method and rarity data, and every change goes through set. The prefixed method makes
 * DeathFavorData implement FavorInterf, so the server tick can add favor through that interface.
 */
package net.renrivan.dmaf.mixin;

import com.robertx22.mine_and_slash.capability.player.data.DeathFavorData;
import com.robertx22.mine_and_slash.database.data.rarities.GearRarity;
import com.robertx22.mine_and_slash.uncommon.datasaving.Load;
import com.robertx22.mine_and_slash.uncommon.localization.Chats;
import com.robertx22.mine_and_slash.uncommon.localization.Gui;
import com.robertx22.mine_and_slash.uncommon.utilityclasses.OnScreenMessageUtils;

import java.util.ArrayList;
import java.util.List;

import net.renrivan.dmaf.DmafConfig;
import net.renrivan.dmaf.interf.FavorInterf;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Implements;
import org.spongepowered.asm.mixin.Interface;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(DeathFavorData.class)
@Implements(@Interface(iface = FavorInterf.class, prefix = "dmaf$favor_interf$"))
public abstract class DeathFavorDataMixin {

    /**
     * Read as the current favor before each change is computed; it is never written directly here.
     */
    @Shadow(remap = false)
    private float favor;

    @Shadow(remap = false)
    public abstract void set(Player player, float favor);

    @Shadow(remap = false)
    public abstract GearRarity getRarity();

    @Shadow(remap = false)
    public abstract float getLootExpMulti();

    @Inject(
            method = "onSecond",
            at = @At("HEAD"),
            cancellable = true,
            remap = false
    )
    private void dmaf$onSecond(Player player, CallbackInfo ci) {
        // Only cancels when disabled; otherwise the original onSecond runs unchanged.
        if (DmafConfig.disableRarityRegeneration)
            ci.cancel();
    }

    @Inject(
            method = "onDeath",
            at = @At("HEAD"),
            cancellable = true,
            remap = false
    )
    private void dmaf$onDeath(Player player, CallbackInfo ci) {
        // Cancelled first, so the original death penalty never runs, even when one of the early
        // returns below is taken.
        ci.cancel();

        if (!DmafConfig.enableDeathPunishment)
            return;

        if (DmafConfig.enableLevelProtection && Load.Unit(player).getLevel() <= DmafConfig.levelProtection)
            return;

        // Example: favor 250 with punishment 100 passes 150 to set; a negative punishment raises
        // favor instead.
        this.set(player, this.favor - DmafConfig.deathPunishment);

        // The message shows the configured punishment, not a value derived from the favor after
        // set.
        player.m_213846_(Chats.FAVOR_DEATH_MSG.locName(DmafConfig.deathPunishment).m_130940_(ChatFormatting.DARK_PURPLE));
    }


    @Inject(
            method = "onLootChest",
            at = @At("HEAD"),
            cancellable = true,
            remap = false
    )
    private void dmaf$onLootChest(Player player, CallbackInfo ci) {
        ci.cancel();

        if (!DmafConfig.enableChestFavor)
            return;

        // Example: chestFavor 5 and a rarity favor_loot_multi of 1.5 give 7.5; with the multiplier
        // off, the factor is 1.0 and the gain is 5.
        float gain = DmafConfig.chestFavor * (DmafConfig.enableLootMultiplier ? this.getRarity().favor_loot_multi : 1.0F);
        this.set(player, this.favor + gain);

        // The player must be a ServerPlayer for this cast. this.favor is read after set, so the
        // message shows the favor as it stands after the change.
        OnScreenMessageUtils.actionBar((ServerPlayer) player, Chats.GAIN_FAVOR_ON_LOOT.locName(gain, this.favor).m_130940_(ChatFormatting.GREEN));
    }

    @Inject(
            method = "getTooltip",
            at = @At("HEAD"),
            cancellable = true,
            remap = false
    )
    public void getTooltip(CallbackInfoReturnable<List<Component>> cir) {
        // The tooltip is built from scratch and replaces the original one through setReturnValue.
        List<Component> tooltip = new ArrayList<>();
        GearRarity rar = this.getRarity();
        tooltip.add(rar.locName().m_7220_(Gui.Favor_In_GUI.locName()).m_130940_(rar.textFormatting()));
        tooltip.add(Component.m_237119_());
        tooltip.add(Gui.Current_Favor.locName((int) this.favor).m_130940_(ChatFormatting.YELLOW));
        // The loot multiplier line only shows when chest favor and the multiplier are both on,
        // matching when onLootChest applies it.
        if (DmafConfig.enableChestFavor && DmafConfig.enableLootMultiplier) {
            tooltip.add(Component.m_237119_());
            tooltip.add(Gui.Loot_Exp_Multiplier.locName(this.getLootExpMulti()).m_130940_(rar.textFormatting()));
        }
        if (!DmafConfig.disableRarityRegeneration && this.getRarity().getFavorGainEverySecond() > 0) {
            tooltip.add(Component.m_237119_());
            // Converts the per-second gain to per hour and truncates it; for example, 0.01 per
            // second gives 36.
            int perhour = (int) (this.getRarity().getFavorGainEverySecond() * 60 * 60);
            tooltip.add(Gui.FAVOR_REGEN_PER_HOUR.locName(this.getRarity().textFormatting() + "" + perhour));
        }

        // A single blank separator goes before the config-driven lines, and only if at least one
        // of them follows.
        if (DmafConfig.enableFavorRegeneration || DmafConfig.enableChestFavor || DmafConfig.enableDeathPunishment)
            tooltip.add(Component.m_237119_());

        if (DmafConfig.enableFavorRegeneration)
            tooltip.add(Component.m_237110_("dmaf.favor.tooltip.favor_regeneration", (float) DmafConfig.favorPerDuration, DmafConfig.favorDuration).m_130940_(ChatFormatting.GREEN));

        if (DmafConfig.enableChestFavor)
            tooltip.add(Component.m_237110_("dmaf.favor.tooltip.chest_favor", (float) DmafConfig.chestFavor).m_130940_(ChatFormatting.GREEN));

        if (DmafConfig.enableDeathPunishment) {
            // The text with the level threshold is chosen only for values above 1; otherwise the
            // plain punishment text is used, although onDeath still protects levels at or below
            // the value.
            if (DmafConfig.enableLevelProtection && DmafConfig.levelProtection > 1)
                tooltip.add(Component.m_237110_("dmaf.favor.tooltip.death_punishment_with_protection", (float) DmafConfig.deathPunishment, DmafConfig.levelProtection).m_130940_(ChatFormatting.RED));
            else
                tooltip.add(Component.m_237110_("dmaf.favor.tooltip.death_punishment", (float) DmafConfig.deathPunishment).m_130940_(ChatFormatting.RED));
        }

        cir.setReturnValue(tooltip);
    }

    /**
     * Through the interface prefix, this becomes FavorInterf.add on the target. It adds a signed
     * amount on top of the current favor through set.
     */
    public void dmaf$favor_interf$add(Player player, float favor) {
        this.set(player, this.favor + favor);
    }

}
