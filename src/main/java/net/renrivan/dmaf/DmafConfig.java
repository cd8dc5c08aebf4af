/*
 * Declares the mod's common config and mirrors its values into public static fields that the
 * mixins read at runtime. The private spec values are built in declaration order on one shared
 * builder, and SPEC is built after every define has run. The mod class registers SPEC, and Forge's
 * config events then fire onLoad, which copies each value into its static field. Other code reads
 * only these plain fields, never the spec values.
 */
package net.renrivan.dmaf;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = Constants.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class DmafConfig {

    /**
     * Shared by every definition below; each define call adds an entry to this builder, so all of
     * them must run before SPEC is built.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.BooleanValue DISABLE_RARITY_REGENERATION = BUILDER
            .comment("Enable this, favor regeneration from gears will be disabled")
            .define("disable_rarity_regeneration", false);

    private static final ForgeConfigSpec.BooleanValue ENABLE_CHEST_FAVOR = BUILDER
            .comment("Enable this, player can gain favor from opening chest")
            .define("enable_chest_favor", false);

    private static final ForgeConfigSpec.BooleanValue ENABLE_LOOT_MULTIPLIER = BUILDER
            .comment("Enable this, loot multiplier will be applied")
            .define("enable_loot_multiplier", false);

    private static final ForgeConfigSpec.BooleanValue ENABLE_FAVOR_REGENERATION = BUILDER
            .comment("Enable this, player can gain some favor constantly")
            .define("enable_favor_regeneration", true);

    private static final ForgeConfigSpec.BooleanValue ENABLE_DEATH_PUNISHMENT = BUILDER
            .comment("Enable this, player will lose favor when dead")
            .define("enable_death_punishment", true);

    private static final ForgeConfigSpec.BooleanValue ENABLE_LEVEL_PROTECTION = BUILDER
            .comment("Enable this, player will have no death punishment when their level lower than a value")
            .define("enable_level_protection", true);

    private static final ForgeConfigSpec.IntValue CHEST_FAVOR = BUILDER
            .comment("Favor to add when player opening a chest, negative value means player will lose favor when opening chest")
            .defineInRange("chest_favor", 5, Integer.MIN_VALUE, Integer.MAX_VALUE);

    /**
     * Default 60 * 20 = 1200; the server tick multiplies by 1000 and compares against
     * milliseconds, so the default is 1200 seconds, which is 20 minutes.
     */
    private static final ForgeConfigSpec.IntValue FAVOR_DURATION = BUILDER
            .comment("Duration to add favor, unit is second, cannot be lower than 1", "It's not suggested to be set lower than 60 seconds because of deviation")
            .defineInRange("favor_duration", 60 * 20, 1, Integer.MAX_VALUE);

    private static final ForgeConfigSpec.IntValue FAVOR_PER_DURATION = BUILDER
            .comment("Favor added every duration, negative means player will lose favor constantly")
            .defineInRange("favor_per_duration", 5, Integer.MIN_VALUE, Integer.MAX_VALUE);

    /**
     * Comparison is inclusive: with 10, a level 10 player keeps their favor on death and a level
     * 11 player loses it.
     */
    private static final ForgeConfigSpec.IntValue LEVEL_PROTECTION = BUILDER
            .comment("When player's level lower than this value, player will not lose faver after death, the value is included as protected")
            .defineInRange("level_protection", 10, 0, Integer.MAX_VALUE);

    private static final ForgeConfigSpec.IntValue DEATH_PUNISHMENT = BUILDER
            .comment("How many favor to lose when player dead, negative value means player will gain favor when dead")
            .defineInRange("death_punishment", 100, Integer.MIN_VALUE, Integer.MAX_VALUE);

    /**
     * Built after all the defines above because static initializers run in text order; a define
     * placed after this line would not be part of the spec.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * These fields hold Java defaults (false and 0) until onLoad first runs, so favorDuration
     * reads 0 before the config loads.
     */
    public static boolean disableRarityRegeneration;
    public static boolean enableChestFavor;
    public static boolean enableLootMultiplier;
    public static boolean enableFavorRegeneration;
    public static boolean enableDeathPunishment;
    public static boolean enableLevelProtection;
    public static int chestFavor;
    public static int favorDuration;
    public static int favorPerDuration;
    public static int levelProtection;
    public static int deathPunishment;

    /**
     * ModConfigEvent is the parent of Forge's loading and reloading events, so this runs on first
     * load and again on every reload, refreshing all eleven cached fields together.
     */
    @SubscribeEvent
    public static void onLoad(final ModConfigEvent event) {
        disableRarityRegeneration = DISABLE_RARITY_REGENERATION.get();
        enableChestFavor = ENABLE_CHEST_FAVOR.get();
        enableLootMultiplier = ENABLE_LOOT_MULTIPLIER.get();
        enableFavorRegeneration = ENABLE_FAVOR_REGENERATION.get();
        enableDeathPunishment = ENABLE_DEATH_PUNISHMENT.get();
        enableLevelProtection = ENABLE_LEVEL_PROTECTION.get();
        chestFavor = CHEST_FAVOR.get();
        favorDuration = FAVOR_DURATION.get();
        favorPerDuration = FAVOR_PER_DURATION.get();
        levelProtection = LEVEL_PROTECTION.get();
        deathPunishment = DEATH_PUNISHMENT.get();
    }

}
