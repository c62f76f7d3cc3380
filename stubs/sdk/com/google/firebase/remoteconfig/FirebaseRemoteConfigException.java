// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config) FirebaseRemoteConfigException.
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseException;

/**
 * Holds only a message; Firebase's class also reports an error code, which this stub lacks.
 */
public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(@NonNull String detailMessage) {
        super(detailMessage);
    }
}
