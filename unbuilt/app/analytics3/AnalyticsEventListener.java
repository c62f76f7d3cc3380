package app.analytics3;

import a4.f_2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b4.b_2;

import java.util.Locale;

import v3.a_2;

/**
 * Forwards analytics events to one of two receivers, separating events with origin "clx"
 * from all other events.
 */
class AnalyticsEventListener implements a_2.b_2 {
    private b_2 defaultListener; // Listener for all other events
    private b_2 clxListener; // Listener for events with origin "clx"

    /**
     * Both listeners stay null until their setters run; events arriving before then are dropped.
     */
    private static void dispatchEvent(@Nullable b_2 listener, @NonNull String name, @NonNull Bundle extras) {
        if (listener == null) {
            return;
        }
        listener.onEvent(name, extras);
    }

    private void handleEvent(@NonNull String name, @NonNull Bundle extras) {
        // A missing "_o" origin gives null, which routes to defaultListener.
        String origin = extras.getString("_o");
        b_2 listener =
                "clx".equals(origin)
                        ? clxListener
                        : defaultListener;
        dispatchEvent(listener, name, extras);
    }

    /**
     * Messages without a bundle, or without a "name" string, are ignored.
     */
    @Override
    public void a(int id, @Nullable Bundle bundle) {
        f_2.f().i(String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", id, bundle));

        if (bundle == null) {
            return;
        }

        String name = bundle.getString("name");
        if (name == null) {
            return;
        }

        // If no params bundle is provided, set it to an empty bundle
        Bundle params = bundle.getBundle("params");
        // Listeners always receive a non-null Bundle.
        if (params == null) {
            params = new Bundle();
        }

        handleEvent(name, params);
    }

    public void setDefaultListener(@Nullable b_2 listener) {
        this.defaultListener = listener;
    }

    public void setClxListener(@Nullable b_2 listener) {
        this.clxListener = listener;
    }
}
