package config;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import java.util.Set;

/**
 * Represents an update to the Remote Config service as described in {@link
 * ConfigUpdateListener}
 */
@AutoValue
public abstract class ConfigUpdate {

    /** A set of parameter keys that were updated in the Remote Config service. */
    @NonNull
    public abstract Set<String> getUpdatedKeys();

    /**
     * A null set throws a NullPointerException from the constructor.
     */
    @NonNull
    public static ConfigUpdate create(@NonNull Set<String> updatedKeys) {
        return new AutoValueConfigUpdate(updatedKeys);
    }
}
