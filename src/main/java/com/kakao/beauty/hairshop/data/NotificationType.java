/*
 * Names the two notification types, GENERAL and MARKETING, for Gson, and parses a string to one of
 * them through the static Companion's getOf.
 */
package com.kakao.beauty.hairshop.data;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum NotificationType {
    @SerializedName("GENERAL")
    GENERAL,
    @SerializedName("MARKETING")
    MARKETING;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NotificationType getOf(String type) {
            try {
                return new Gson().fromJson(type, NotificationType.class);
            } catch (Exception ignore) {
                // Any Gson failure yields null rather than an exception, so callers must handle
                // null.
                return null;
            }
        }
    }
}
