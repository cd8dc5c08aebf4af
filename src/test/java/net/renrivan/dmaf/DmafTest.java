/*
 * Each test writes a TOML config into a fresh temporary run folder, loads the mod through the stub
 * loader, sets the player's level and favor, then fires a favor hook, a death event or a server
 * tick and checks favor, chat or tooltip text. JUnit makes a new instance, so a new player, for
 * each test. Load keys data by player, so several load calls in one test share that player's data
 * and cooldowns.
 */
package net.renrivan.dmaf;

import static org.junit.jupiter.api.Assertions.*;

import com.robertx22.library_of_exile.events.base.ExileEvents;
import com.robertx22.mine_and_slash.capability.player.PlayerData;
import com.robertx22.mine_and_slash.event_hooks.my_events.OnPlayerDeath;
import com.robertx22.mine_and_slash.uncommon.datasaving.Load;

import java.nio.file.*;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class DmafTest {

    @TempDir
    Path run;

    ServerPlayer player = new ServerPlayer("p");

    /**
     * Runs once, before any test, so the mixin agent is installed before the game classes it
     * rewrites are loaded.
     */
    @BeforeAll
    static void startMixin() throws Exception {
        host.MixinHost.start();
    }

    /**
     * Reloading the mod on each call refreshes DmafConfig from the new file, and only then are
     * level and favor set on the same player's data.
     */
    private PlayerData load(String toml, int level, float favor) throws Exception {
        Files.createDirectories(this.run.resolve("config"));
        Files.writeString(this.run.resolve("config/do_me_a_favor-common.toml"), toml);
        FMLJavaModLoadingContext.load(this.run, Dmaf.class, DmafConfig.class);
        Load.Unit(this.player).setLevel(level);
        Load.player(this.player).favor.set(this.player, favor);
        return Load.player(this.player);
    }

    private float favor() {
        return Load.player(this.player).favor.getFavor();
    }

    @Test
    void configValuesReachTheModAndBadOnesTakeTheDefault() throws Exception {
        // -5 is below the allowed range, so level_protection falls back to 10. death_punishment is
        // absent and keeps 100.
        this.load("favor_duration = 1\nlevel_protection = -5", 1, 0);
        assertEquals(List.of(1, 10, 100), List.of(DmafConfig.favorDuration, DmafConfig.levelProtection, DmafConfig.deathPunishment));
    }

    @Test
    void deathCostsFavorAboveTheProtectedLevelOnly() throws Exception {
        // Level 10 equals the default protection of 10, so no favor is lost. Level 11 loses 30,
        // taking 100 to 70.
        this.load("death_punishment = 30", 10, 100).favor.onDeath(this.player);
        assertEquals(100, this.favor());
        this.load("death_punishment = 30", 11, 100).favor.onDeath(this.player);
        assertEquals(70, this.favor());
        assertEquals("[DARK_PURPLE mmorpg.chat.favor_death_msg[30]]", this.player.messages.toString());
        this.load("enable_death_punishment = false", 50, 100).favor.onDeath(this.player);
        assertEquals(100, this.favor());
    }

    @Test
    void lootedChestGivesFavorTimesTheRarityMultiplierWhenOn() throws Exception {
        // 500 favor is RARE with multiplier 1.5, so 10 chest favor becomes 15 and 500 + 15 = 515.
        // With an empty config, chest favor is off.
        this.load("enable_chest_favor = true\nenable_loot_multiplier = true\nchest_favor = 10", 1, 500).favor.onLootChest(this.player);
        assertEquals(515, this.favor());
        assertEquals("[GREEN mmorpg.chat.gain_favor_on_loot[15.0, 515.0]]", this.player.messages.toString());
        this.load("", 1, 500).favor.onLootChest(this.player);
        assertEquals(500, this.favor());
    }

    @Test
    void rarityRegenerationAppliesUnlessDisabled() throws Exception {
        // 500 favor is RARE, which gains 0.01 each second.
        this.load("", 1, 500).favor.onSecond(this.player);
        assertEquals(500.01F, this.favor());
        this.load("disable_rarity_regeneration = true", 1, 500).favor.onSecond(this.player);
        assertEquals(500, this.favor());
    }

    @Test
    void serverTickGivesEveryOnlinePlayerFavorOncePerDuration() throws Exception {
        // Favor 0 is COMMON, which has no regeneration, so only the duration reward moves favor.
        // The first tick grants nothing, and after 1.1 s two ticks grant 7 just once.
        this.load("favor_duration = 1\nfavor_per_duration = 7", 1, 0);
        MinecraftServer server = new MinecraftServer(new PlayerList(List.of(this.player)));
        server.m_5703_(() -> true);
        assertEquals(0, this.favor());
        Thread.sleep(1100);
        server.m_5703_(() -> true);
        server.m_5703_(() -> true);
        assertEquals(7, this.favor());
    }

    @Test
    void tooltipLinesFollowTheSwitches() throws Exception {
        // Default switches give the regeneration, chest and protected death lines. The second
        // config adds the 1.5 loot multiplier line and drops both regeneration lines and the
        // protection.
        assertTrue(this.load("enable_chest_favor = true", 1, 500).favor.getTooltip().toString().endsWith("[500], , mmorpg.gui.favor_regen_per_hour[BLUE35], , "
                + "GREEN dmaf.favor.tooltip.favor_regeneration[5.0, 1200], GREEN dmaf.favor.tooltip.chest_favor[5.0], RED dmaf.favor.tooltip.death_punishment_with_protection[100.0, 10]]"));
        assertTrue(this.load("enable_chest_favor = true\nenable_loot_multiplier = true\ndisable_rarity_regeneration = true\nenable_favor_regeneration = false\nenable_level_protection = false", 1, 500)
                .favor.getTooltip().toString().endsWith("loot_exp_multiplier[1.5], , GREEN dmaf.favor.tooltip.chest_favor[5.0], RED dmaf.favor.tooltip.death_punishment[100.0]]"));
    }

    @Test
    void playerDeathIsHandledOnceWithinTheCooldown() throws Exception {
        // The second death falls inside the cooldown and is ignored, so favor drops once to 70 and
        // the buff data becomes a new object.
        Object buff = this.load("death_punishment = 30", 11, 100).buff;
        new OnPlayerDeath().accept(new ExileEvents.OnPlayerDeath(this.player));
        new OnPlayerDeath().accept(new ExileEvents.OnPlayerDeath(this.player));
        assertEquals(70, this.favor());
        assertNotSame(buff, Load.player(this.player).buff);
    }

}
