/*
 * Forge entry point that registers the common config spec when the mod is constructed.
 */
package net.renrivan.dmaf;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(Constants.MODID)
public class Dmaf {

    public Dmaf(FMLJavaModLoadingContext context) {
        context.registerConfig(ModConfig.Type.COMMON, DmafConfig.SPEC);
    }

}
