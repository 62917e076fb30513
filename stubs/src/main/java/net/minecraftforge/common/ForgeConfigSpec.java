// Stand-in for Forge's ForgeConfigSpec, on night-config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.ParsingMode;
import com.electronwill.nightconfig.toml.TomlParser;
import net.minecraftforge.fml.config.IConfigSpec;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
    private final ConfigSpec spec = new ConfigSpec();
    private final Config config = Config.inMemory();

    public void read(Path toml) {
        new TomlParser().parse(toml, config, ParsingMode.REPLACE, FileNotFoundAction.THROW_ERROR);
        spec.correct(config);
    }

    public static class Builder {
        private final ForgeConfigSpec built = new ForgeConfigSpec();
        private final List<String> sections = new ArrayList<>();

        /**
         * Keeps the name whole, whereas Forge's push splits a dotted name into several sections.
         */
        public Builder push(String name) {
            sections.add(name);
            return this;
        }

        public Builder pop() {
            sections.remove(sections.size() - 1);
            return this;
        }

        /**
         * Discards the comment, which the real Builder attaches to the next defined value in the
         * written file.
         */
        public Builder comment(String comment) {
            return this;
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            List<String> path = new ArrayList<>(sections);
            path.add(name);
            built.spec.defineInRange(path, defaultValue, min, max);
            built.config.set(path, defaultValue);
            return new IntValue(() -> built.config.get(path));
        }

        public ForgeConfigSpec build() {
            return built;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final Supplier<T> value;

        ConfigValue(Supplier<T> value) {
            this.value = value;
        }

        public T get() {
            return value.get();
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(Supplier<Integer> value) {
            super(value);
        }
    }
}
