// Stand-in for Forge's mod loading.
package net.minecraftforge.fml.javafmlmod;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;

public class FMLJavaModLoadingContext {

    private final String configPrefix;

    private FMLJavaModLoadingContext(String configPrefix) {
        this.configPrefix = configPrefix;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        spec.load(Path.of(this.configPrefix + "-" + type.name().toLowerCase() + ".toml"));
    }

    public static void load(Path runDir, Class<?>... modClasses) throws Exception {
        String modid = modClasses[0].getAnnotation(Mod.class).value();
        modClasses[0].getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(runDir + "/config/" + modid));
        for (Class<?> c : modClasses) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            // Each static @SubscribeEvent method gets a ModConfigEvent whatever it takes, whereas
            // Forge matches subscribers by event type.
            for (Method m : c.getMethods())
                if (subscriber != null && subscriber.modid().equals(modid) && m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()))
                    m.invoke(null, new ModConfigEvent());
        }
    }

}
