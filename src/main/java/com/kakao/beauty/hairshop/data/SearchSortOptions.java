/*
 * Sort orders for search that both Gson and Java serialization can carry. Their wire strings
 * differ from the constant names: DISTANCE is distance_from_user and POPULAR is khair_accuracy.
 * The static Companion turns such a string back into a constant.
 */
package com.kakao.beauty.hairshop.data;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public enum SearchSortOptions implements Serializable {

    @SerializedName("distance_from_user")
    DISTANCE,

    @SerializedName("khair_accuracy")
    POPULAR;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns null for null or for any string other than the two wire values; matching is
         * exact and case-sensitive, so the text DISTANCE itself gives null.
         */
        public final SearchSortOptions valueOfNullable(String option) {
            SearchSortOptions options = null;
            if (option != null) {
                try {
                    if ("distance_from_user".equals(option)) {
                        options = SearchSortOptions.DISTANCE;
                    } else if ("khair_accuracy".equals(option)) {
                        options = SearchSortOptions.POPULAR;
                    }
                } catch (Exception ignore) {
                }
            }
            return options;
        }
    }
}
