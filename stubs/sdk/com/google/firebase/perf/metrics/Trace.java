// Stand-in for Firebase Performance Trace: a named span; stop() writes its length to the log.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

public class Trace {
    private final String name;
    private final long startMillis;
    private boolean stopped;

    /** Starts timing at once. */
    public Trace(@NonNull String name) {
        this.name = name;
        this.startMillis = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (stopped) return;
        stopped = true;
        Log.i("FirebasePerfStandIn", "trace " + name + " " + (SystemClock.elapsedRealtime() - startMillis) + " ms");
    }
}
