// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics) FirebaseAnalytics: events are accepted and logged.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalyticsStandIn";
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    @NonNull
    public static synchronized FirebaseAnalytics getInstance(@NonNull Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /**
     * Only logs, with no check of the name or parameters, where the real SDK drops invalid names
     * and uploads the rest.
     */
    public void logEvent(@NonNull String name, @Nullable Bundle params) {
        Log.i(TAG, "event " + name + " " + params);
    }

    public static class Event {
        public static final String PURCHASE = "purchase";
        public static final String BEGIN_CHECKOUT = "begin_checkout";
    }

    public static class Param {
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String ITEM_CATEGORY = "item_category";
        public static final String PRICE = "price";
        public static final String CURRENCY = "currency";
        public static final String QUANTITY = "quantity";
        public static final String ITEMS = "items";
        public static final String TRANSACTION_ID = "transaction_id";
        public static final String AFFILIATION = "affiliation";
        public static final String VALUE = "value";
    }
}
