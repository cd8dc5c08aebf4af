// Stand-in for Forge's ForgeConfigSpec: values read from and corrected in a TOML file.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class ForgeConfigSpec {

    private final List<ConfigValue<?>> values = new ArrayList<>();

    public void load(Path file) throws IOException {
        Files.createDirectories(file.getParent());
        try (CommentedFileConfig config = CommentedFileConfig.builder(file).preserveInsertionOrder().build()) {
            config.load();
            for (ConfigValue<?> value : this.values) {
                if (!value.valid.test(config.get(value.path)))
                    config.set(value.path, value.defaultValue);
                config.setComment(value.path, value.comment);
                value.value = config.get(value.path);
            }
            config.save();
        }
    }

    public static class Builder {

        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String comment;

        public Builder comment(String... comment) {
            this.comment = " " + String.join("\n ", comment);
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return this.add(new BooleanValue(), path, defaultValue, v -> v instanceof Boolean);
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return this.add(new IntValue(), path, defaultValue, v -> v instanceof Integer i && i >= min && i <= max);
        }

        private <V extends ConfigValue<?>> V add(V value, String path, Object defaultValue, Predicate<Object> valid) {
            ConfigValue<?> configValue = value;
            configValue.path = path;
            configValue.defaultValue = defaultValue;
            configValue.valid = valid;
            configValue.comment = this.comment;
            this.spec.values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return this.spec;
        }

    }

    public static class ConfigValue<T> {

        private String path;
        private Object defaultValue;
        private Predicate<Object> valid;
        private String comment;
        private Object value;

        @SuppressWarnings("unchecked")
        public T get() {
            return (T) this.value;
        }

    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }

    public static class IntValue extends ConfigValue<Integer> {
    }

}
