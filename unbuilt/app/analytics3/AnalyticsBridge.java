/*
 * Routes event logging and listener registration to an analytics connector that arrives later.
 * Until the provider delivers it, events go to the constructor's logger, and listeners go to the
 * default registrar and are also kept in a pending list. On arrival, onAnalyticsAvailable
 * registers an AnalyticsEventListener with the connector, replays the pending listeners into a
 * fresh registry, and swaps in that registry and a new logger. The exposed logger and registrar
 * are method references, so callers reach whichever delegate is current.
 */
package app.analytics3;

import android.os.Bundle;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import b4.f_2;

import c4.b_2;
import c4.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import w4.a_2;

/**
 * Connects the analytics connector with Crashlytics. Once the connector is available, it
 * registers a listener for analytics events and forwards logged events to the connector.
 */
public class AnalyticsBridge {
    private final a_2<v3.a_2> analyticsProvider;

    /**
     * Volatile because logEvent reads eventLogger without the lock while onAnalyticsAvailable
     * replaces both delegates.
     */
    private volatile b4.a_2 eventLogger;
    private volatile b_2 listenerRegistrar;

    /**
     * Listeners to register once analytics is available.
     */
    @GuardedBy("this")
    private final List<c4.a_2> pendingListeners;

    public AnalyticsBridge(a_2<v3.a_2> analyticsProvider) {
        // registerListener treats the default c_2 registrar as the not-yet-available state.
        this(analyticsProvider, new c_2(), new f_2());
    }

    public AnalyticsBridge(
            a_2<v3.a_2> analyticsProvider,
            @NonNull b_2 listenerRegistrar,
            @NonNull b4.a_2 eventLogger) {

        this.analyticsProvider = analyticsProvider;
        this.listenerRegistrar = listenerRegistrar;

        this.pendingListeners = new ArrayList<>();
        this.eventLogger = eventLogger;

        // Subscribing last means the list and delegates already exist if the provider calls back
        // at once.
        subscribeToAnalytics();
    }

    private void subscribeToAnalytics() {
        analyticsProvider.a(this::onAnalyticsAvailable);
    }

    private void logEvent(String name, Bundle bundle) {
        // Reads the volatile field on each call, so events logged after the swap reach the new
        // logger.
        eventLogger.a(name, bundle);
    }

    private void registerListener(c4.a_2 listener) {
        synchronized (this) {
            // If we have not yet initialized analytics, then add it to the pending listener list
            if (listenerRegistrar instanceof c_2) {
                pendingListeners.add(listener);
            }

            // The listener goes to the current registrar even while it is pending, so before the
            // swap it is both queued and passed to the default.
            listenerRegistrar.a(listener);
        }
    }

    private void onAnalyticsAvailable(w4.b_2 result) {
        a4.f_2.f().b("AnalyticsConnector now available.");
        // The logger built from the connector is used only if listener registration below returns
        // a handle.
        v3.a_2 connector = (v3.a_2) result.get();
        b4.e_2 connectorEventLogger = new b4.e_2(connector);
        AnalyticsEventListener analyticsEventListener = new AnalyticsEventListener();

        // If both origin attempts return null, the defaults stay in place and events keep going to
        // the initial logger.
        if (registerCrashlyticsListener(connector, analyticsEventListener) != null) {
            a4.f_2.f().b("Registered Firebase Analytics listener.");

            b4.d listenerRegistry = new b4.d();
            // Wraps the connector logger together with 500 milliseconds; this object becomes the
            // new event logger and receives clx-origin events.
            b4.c_2 timeoutEventLogger =
                    new b4.c_2(connectorEventLogger, 500, TimeUnit.MILLISECONDS);

            // Replay and swap share the lock with registerListener, so a concurrent registration
            // either joins pendingListeners before the replay or, once the registrar is no longer
            // a c_2, goes straight to the new registry.
            synchronized (this) {
                for (c4.a_2 listener : pendingListeners) {
                    listenerRegistry.a(listener);
                }

                // Events whose origin is not clx reach the registry's listeners; clx events go to
                // the new logger.
                analyticsEventListener.setDefaultListener(listenerRegistry);
                analyticsEventListener.setClxListener(timeoutEventLogger);
                listenerRegistrar = listenerRegistry;

                eventLogger = timeoutEventLogger;
            }
        } else {
            a4.f_2.f().k("Could not register Firebase Analytics listener; a listener is already registered.");
        }
    }

    private static v3.a_2.a_3 registerCrashlyticsListener(
            @NonNull v3.a_2 connector, @NonNull AnalyticsEventListener listener) {
        // Tries origin "clx" first and falls back to "crash" only when that returns null; a second
        // null is passed back to the caller.
        v3.a_2.a_3 handle = connector.d("clx", listener);
        if (handle == null) {
            a4.f_2.f().b("Could not register AnalyticsConnectorListener with Crashlytics origin.");
            handle = connector.d("crash", listener);
            if (handle != null) {
                a4.f_2.f().k("A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.");
            }
        }
        return handle;
    }

    public b4.a_2 getEventLogger() {
        // A method reference rather than the field, so callers keep reaching the current logger
        // after the swap.
        return this::logEvent;
    }

    public b_2 getListenerRegistrar() {
        // Likewise routes through registerListener, so registrations made after the swap go to the
        // new registry.
        return this::registerListener;
    }
}
