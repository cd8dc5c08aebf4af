// Stand-in for Forge's ForgeConfigSpec: night-config's ConfigSpec, with comments, over a TOML file.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class ForgeConfigSpec {

    private final ConfigSpec spec = new ConfigSpec();
    private final Map<String, String> comments = new HashMap<>();
    private CommentedFileConfig config;

    public void load(Path file) throws IOException {
        Files.createDirectories(file.getParent());
        this.config = CommentedFileConfig.builder(file).sync().build();
        this.config.load();
        this.spec.correct(this.config);
        this.comments.forEach(this.config::setComment);
        this.config.save();
    }

    public static class Builder {

        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String comment;

        public Builder comment(String... comment) {
            this.comment = " " + String.join("\n ", comment);
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            this.spec.spec.define(path, defaultValue);
            return this.add(new BooleanValue(), path);
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            this.spec.spec.defineInRange(path, defaultValue, min, max);
            return this.add(new IntValue(), path);
        }

        private <V extends ConfigValue<?>> V add(V value, String path) {
            value.spec = this.spec;
            value.path = path;
            this.spec.comments.put(path, this.comment);
            return value;
        }

        public ForgeConfigSpec build() {
            return this.spec;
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
