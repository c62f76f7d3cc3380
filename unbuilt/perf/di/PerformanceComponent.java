/*
 * Declares the single accessor through which callers obtain the PerformanceManager.
 */
package perf.di;

import androidx.annotation.NonNull;

import app.perf.PerformanceManager;

public interface PerformanceComponent {

    @NonNull
    PerformanceManager getPerformanceManager();
}
