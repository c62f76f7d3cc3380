// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config) FirebaseRemoteConfig: holds the app's defaults (its defaults XML resource) and returns them by key and type; there is no server to fetch from.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import config.FirebaseRemoteConfigSettings;

/**
 * Every getter reads only the map that setDefaultsAsync loaded, since nothing is ever fetched or
 * activated here; in Firebase, activated server values take precedence over these defaults.
 */
public class FirebaseRemoteConfig {
    private static final String TAG = "RemoteConfigStandIn";
    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    @NonNull
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            Context context = null;
            try {
                context = FirebaseApp.getInstance().getApplicationContext();
            } catch (IllegalStateException e) {
                // Firebase's getInstance throws IllegalStateException while FirebaseApp is
                // uninitialized. This stub instead caches an instance without a context, and keeps
                // it after FirebaseApp is initialized, so every later setDefaultsAsync on it
                // fails.
                Log.w(TAG, "FirebaseApp is not initialized; defaults resources cannot be read", e);
            }
            instance = new FirebaseRemoteConfig(context);
        }
        return instance;
    }

    @NonNull
    public Task<Void> setConfigSettingsAsync(@NonNull FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Reads a defaults resource: {@code <defaultsMap><entry><key/><value/></entry>...</defaultsMap>}. */
    @NonNull
    public Task<Void> setDefaultsAsync(int resourceId) {
        if (context == null) {
            return Tasks.forException(new FirebaseRemoteConfigException("no context to read defaults resource " + resourceId));
        }
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) read.put(key, value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText();
                    else if ("value".equals(tag)) value = parser.getText();
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "cannot read defaults resource " + resourceId, e);
            return Tasks.forException(e);
        }
        synchronized (defaults) {
            defaults.clear();
            defaults.putAll(read);
        }
        return Tasks.forResult(null);
    }

    /** There is no Remote Config server here: a fetch always fails and the defaults stay in force. */
    @NonNull
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forException(new FirebaseRemoteConfigException("no Remote Config server"));
    }

    /** Nothing was fetched, so nothing becomes active. */
    @NonNull
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    private String value(String key) {
        synchronized (defaults) {
            return defaults.get(key);
        }
    }

    @NonNull
    public String getString(@NonNull String key) {
        String value = value(key);
        return value == null ? "" : value;
    }

    public long getLong(@NonNull String key) {
        String value = value(key);
        if (value == null) return 0L;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble(@NonNull String key) {
        String value = value(key);
        if (value == null) return 0.0;
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public boolean getBoolean(@NonNull String key) {
        String value = value(key);
        if (value == null) return false;
        switch (value.trim().toLowerCase(Locale.US)) {
            case "1":
            case "true":
            case "t":
            case "yes":
            case "y":
            case "on":
                return true;
            default:
                return false;
        }
    }
}
