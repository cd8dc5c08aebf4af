// Stand-in for Forge's mod loading: builds the @Mod class, loads its config files, posts ModConfigEvent.
package net.minecraftforge.fml.javafmlmod;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Path;
import java.util.EnumMap;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;

public class FMLJavaModLoadingContext {

    private final Map<ModConfig.Type, ForgeConfigSpec> configs = new EnumMap<>(ModConfig.Type.class);

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        this.configs.put(type, spec);
    }

    /** Loads the mod whose @Mod class is first in modClasses, with its config under runDir. */
    public static void load(Path runDir, Class<?>... modClasses) throws Exception {
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        modClasses[0].getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
        String modid = modClasses[0].getAnnotation(Mod.class).value();
        for (ModConfig.Type type : context.configs.keySet())
            context.configs.get(type).load(runDir.resolve("config/" + modid + "-" + type.name().toLowerCase() + ".toml"));
        for (Class<?> c : modClasses) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            for (Method m : c.getMethods()) {
                if (subscriber != null && subscriber.modid().equals(modid) && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD
                        && m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()))
                    m.invoke(null, new ModConfigEvent());
            }
        }
    }

}
