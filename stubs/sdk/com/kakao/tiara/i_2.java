// Stand-in for the Kakao Tiara analytics SDK tracker (obfuscated i, named as its callers name it): one tracker per service domain; events are written to the log.
package com.kakao.tiara;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class i_2 {
    private static final String TAG = "TiaraStandIn";
    private static final Map<String, i_2> trackers = new HashMap<>();
    private static boolean debug;

    private final String svcDomain;
    private final h_2 settings;
    private final User user = new User();

    private i_2(String svcDomain, h_2 settings) {
        this.svcDomain = svcDomain;
        this.settings = settings;
    }

    /** Initializes the SDK. */
    public static void k(Application application, b_2 options) {
        Log.i(TAG, "init, sync user to WebView=" + options.syncUserToWebView);
    }

    /** Turns on debug logging. */
    public static void b() {
        debug = true;
    }

    /** Creates (or replaces) the tracker of a service domain. */
    public static synchronized i_2 n(String svcDomain, h_2 settings) {
        i_2 tracker = new i_2(svcDomain, settings);
        trackers.put(svcDomain, tracker);
        if (debug) Log.d(TAG, "tracker " + svcDomain + " " + settings);
        return tracker;
    }

    /** The tracker of a service domain, or null when none was created. */
    @Nullable
    public static synchronized i_2 e(String svcDomain) {
        return trackers.get(svcDomain);
    }

    /** An event. */
    public TrackEvent z(String actionName) {
        return new TrackEvent(svcDomain, "event", actionName);
    }

    /** An event (used for push reception). */
    public TrackEvent A(String name) {
        return new TrackEvent(svcDomain, "event", name);
    }

    /** A page view. */
    public TrackEvent B(String actionName) {
        return new TrackEvent(svcDomain, "page", actionName);
    }

    /** A usage (time spent) record. */
    public TrackEvent C() {
        return new TrackEvent(svcDomain, "usage", null);
    }

    /** A view-impression record. */
    public TrackEvent D() {
        return new TrackEvent(svcDomain, "viewImp", null);
    }

    /** The user the events are sent for. */
    public User j() {
        return user;
    }

    public class User {
        private void log(String what) {
            Log.i(TAG, svcDomain + " user " + what);
        }

        public void A(String accessToken) {
            log("access token set");
        }

        public void B(String accountId) {
            log("account id " + accountId);
        }

        public void C(String adid, boolean limitAdTracking) {
            log("adid set, limit ad tracking=" + limitAdTracking);
        }

        public void D(String customerId) {
            log("customer id " + customerId);
        }
    }
}
