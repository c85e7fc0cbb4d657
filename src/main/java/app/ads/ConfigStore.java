/*
 * One static map from each ConfigFlag to its current value, which the tests overwrite.
 */
package app.ads;

import java.util.HashMap;
import java.util.Map;

public class ConfigStore {
    public static final ConfigStore instance = new ConfigStore();
    public final Map<ConfigFlag<?>, Object> values = new HashMap<>();
}
