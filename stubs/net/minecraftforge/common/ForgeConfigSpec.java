// Stand-in for Forge's ForgeConfigSpec, on night-config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class ForgeConfigSpec {

    final ConfigSpec spec = new ConfigSpec();
    final Map<String, String> comments = new HashMap<>();
    private CommentedFileConfig config;

    public void load(Path file) {
        file.getParent().toFile().mkdirs();
        this.config = CommentedFileConfig.builder(file).sync().build();
        this.config.load();
        this.spec.correct(this.config);
        this.comments.forEach(this.config::setComment);
        this.config.save();
    }

    public static class Builder extends ForgeConfigSpec {

        private String comment;

        public Builder comment(String... comment) {
            this.comment = " " + String.join("\n ", comment);
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            this.spec.define(path, defaultValue);
            return this.add(new BooleanValue(), path);
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            this.spec.defineInRange(path, defaultValue, min, max);
            return this.add(new IntValue(), path);
        }

        private <V extends ConfigValue<?>> V add(V value, String path) {
            value.spec = this;
            value.path = path;
            // A comment stays set for every later value here, whereas in Forge it applies only to
            // the next define.
            this.comments.put(path, this.comment);
            return value;
        }

        /**
         * Returns the builder itself, unlike Forge, which builds a separate spec.
         */
        public ForgeConfigSpec build() {
            return this;
        }

    }

    public static class ConfigValue<T> {

        ForgeConfigSpec spec;
        String path;

        public T get() {
            return this.spec.config.get(this.path);
        }

    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }

    public static class IntValue extends ConfigValue<Integer> {
    }

}
