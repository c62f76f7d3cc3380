/*
 * Sets up performance monitoring entirely in its constructor. It takes the Context from the given
 * app object and hands it first to an object from the perf config package, then to one from the
 * application package, which also receives a ForegroundCallback. Gauge collection on
 * SessionManager starts last.
 */
package app.perf;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.firebase.k_2;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import java.util.concurrent.Executor;

public class PerfInitializer {

    public PerfInitializer(com.google.firebase.e_2 firebaseApp, @Nullable k_2 appStart, Executor executor) {
        Context context = firebaseApp.j();
        com.google.firebase.perf.config.a_2.g().O(context);

        com.google.firebase.perf.application.a_2 application = com.google.firebase.perf.application.a_2.b();
        application.i(context);
        application.j(new ForegroundCallback());

        // The app-start trace is prepared with the context and run on the executor only when an
        // app-start object is passed.
        if (appStart != null) {
            AppStartTrace trace = AppStartTrace.j();
            trace.t(context);
            executor.execute(new AppStartTrace.c_2(trace));
        }
        SessionManager.getInstance().initializeGaugeCollection();
    }

}
