// Stand-in for Firebase Performance (com.google.firebase:firebase-perf) FirebasePerformance: traces are timed and written to the log.
package com.google.firebase.perf;

import androidx.annotation.NonNull;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    private FirebasePerformance() {
    }

    /** Starts a trace with the given name. */
    @NonNull
    public static Trace startTrace(@NonNull String traceName) {
        return new Trace(traceName);
    }
}
