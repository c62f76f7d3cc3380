/*
 * Holds the set of updated parameter keys as a value object. The constructor rejects null, and
 * equality and hashing depend only on that set.
 */
package config;

import androidx.annotation.NonNull;

import java.util.Set;

/**
 * Represents an update to the Remote Config service as described in {@link ConfigUpdateListener}
 */
final class AutoValueConfigUpdate extends ConfigUpdate {

    private final Set<String> updatedKeys;

    AutoValueConfigUpdate(Set<String> updatedKeys) {
        if (updatedKeys == null) {
            throw new NullPointerException("Null updatedKeys");
        }
        this.updatedKeys = updatedKeys;
    }

    @NonNull
    @Override
    public Set<String> getUpdatedKeys() {
        return updatedKeys;
    }

    @Override
    public String toString() {
        return "ConfigUpdate{"
                + "updatedKeys=" + updatedKeys
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ConfigUpdate with an equal key set counts as equal, whatever its concrete class.
        if (o instanceof ConfigUpdate) {
            ConfigUpdate that = (ConfigUpdate) o;
            return this.updatedKeys.equals(that.getUpdatedKeys());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, multiplies by 1000003 and XORs in the set's hash, so updates with equal
        // sets hash alike, matching equals.
        int h = 1;
        h *= 1000003;
        h ^= updatedKeys.hashCode();
        return h;
    }
}
