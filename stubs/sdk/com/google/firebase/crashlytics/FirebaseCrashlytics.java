// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics) FirebaseCrashlytics: recorded exceptions go to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

import androidx.annotation.NonNull;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    @NonNull
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(@NonNull Throwable throwable) {
        Log.w("CrashlyticsStandIn", "recorded exception", throwable);
    }
}
