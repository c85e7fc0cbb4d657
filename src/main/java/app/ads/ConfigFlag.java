package app.ads;

/** A setting; its default value goes into the store as it is made. */
public class ConfigFlag<T> {
    public ConfigFlag(T defaultValue) {
        // Keyed by identity, since equals is not overridden; each instance adds its own entry.
        ConfigStore.instance.values.put(this, defaultValue);
    }
}
