// Stand-in for Patchouli's PatchouliAPI: config flags, template functions and the $(name:arg) expansion they serve.
package vazkii.patchouli.api;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PatchouliAPI {
    private static final IPatchouliAPI INSTANCE = new IPatchouliAPI();

    public static IPatchouliAPI get() { return INSTANCE; }

    public static final class IPatchouliAPI {
        private static final Pattern MACRO = Pattern.compile("\\$\\((\\w+):([^)]*)\\)");
        public final Map<String, Boolean> flags = new TreeMap<>();
        private final Map<String, BiFunction<String, IStyleStack, String>> functions = new HashMap<>();

        public void registerFunction(String name, BiFunction<String, IStyleStack, String> function) { functions.put(name, function); }
        public void setConfigFlag(String flag, boolean value) { flags.put(flag, value); }
        public boolean getConfigFlag(String flag) { return flags.getOrDefault(flag, false); }

        public String expand(String text) {
            return MACRO.matcher(text).replaceAll(m -> Matcher.quoteReplacement(functions.containsKey(m.group(1))
                    ? functions.get(m.group(1)).apply(m.group(2), null) : m.group()));
        }
    }
}
