// Stand-in for Patchouli's PatchouliAPI: flags, template functions and their $(name:arg) expansion.
package vazkii.patchouli.api;

import java.util.*;
import java.util.function.BiFunction;
import java.util.regex.*;

public final class PatchouliAPI {
    private static final PatchouliAPI INSTANCE = new PatchouliAPI();
    public final Map<String, Boolean> flags = new TreeMap<>();
    private final Map<String, BiFunction<String, Object, String>> functions = new HashMap<>();

    public static PatchouliAPI get() { return INSTANCE; }
    public void registerFunction(String name, BiFunction<String, Object, String> function) { functions.put(name, function); }
    public void setConfigFlag(String flag, boolean value) { flags.put(flag, value); }
    public boolean getConfigFlag(String flag) { return flags.getOrDefault(flag, false); }

    public String expand(String text) {
        // Each function gets null as its second argument here, whereas Patchouli passes the
        // template's variable provider.
        return Pattern.compile("\\$\\((\\w+):([^)]*)\\)").matcher(text).replaceAll(m -> Matcher.quoteReplacement(
                functions.containsKey(m.group(1)) ? functions.get(m.group(1)).apply(m.group(2), null) : m.group()));
    }
}
