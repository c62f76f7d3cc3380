package config;

import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/** Listener used to handle Remote Config update events. */
public interface ConfigUpdateListener {

    /**
     * Called when an update is received; {@code configUpdate} contains the keys of the configs
     * that were updated.
     *
     * @param configUpdate the update that was received.
     */
    void onUpdate(@NonNull ConfigUpdate configUpdate);

    /**
     * This function is called if there's an error when listening for config updates.
     */
    void onError(FirebaseRemoteConfigException error);
}
