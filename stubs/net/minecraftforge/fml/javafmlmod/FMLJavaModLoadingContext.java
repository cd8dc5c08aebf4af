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

    public static void load(Path runDir, Class<?>... modClasses) throws Exception {
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        String modid = null;
        for (Class<?> c : modClasses) {
            if (c.isAnnotationPresent(Mod.class)) {
                modid = c.getAnnotation(Mod.class).value();
                c.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
            }
        }
        for (ModConfig.Type type : context.configs.keySet())
            context.configs.get(type).load(runDir.resolve("config/" + modid + "-" + type.name().toLowerCase() + ".toml"));
        for (Class<?> c : modClasses) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null || !subscriber.modid().equals(modid) || subscriber.bus() != Mod.EventBusSubscriber.Bus.MOD)
                continue;
            for (Method m : c.getMethods()) {
                if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()))
                    m.invoke(null, new ModConfigEvent());
            }
        }
    }

}
