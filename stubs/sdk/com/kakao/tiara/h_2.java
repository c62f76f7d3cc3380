// Stand-in for the Kakao Tiara analytics SDK tracker settings (obfuscated h, named as its callers name it): holds the values the app sets.
package com.kakao.tiara;

import java.util.LinkedHashMap;
import java.util.Map;

public class h_2 {
    final Map<String, Object> values;

    private h_2(Map<String, Object> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return values.toString();
    }

    public static class b_2 {
        private final Map<String, Object> values = new LinkedHashMap<>();

        /** Deployment phase: "dev" or "production". */
        public b_2 t(String phase) {
            values.put("phase", phase);
            return this;
        }

        public b_2 r(int value) {
            values.put("r", value);
            return this;
        }

        public b_2 u(String appKey) {
            values.put("appKey", appKey);
            return this;
        }

        public b_2 v(boolean value) {
            values.put("v", value);
            return this;
        }

        public b_2 w(boolean value) {
            values.put("w", value);
            return this;
        }

        public h_2 s() {
            return new h_2(new LinkedHashMap<>(values));
        }
    }
}
