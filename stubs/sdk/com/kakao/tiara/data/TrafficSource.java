// Stand-in for the Kakao Tiara analytics SDK TrafficSource: where the user came from.
package com.kakao.tiara.data;

import java.util.LinkedHashMap;
import java.util.Map;

public class TrafficSource {
    private final Map<String, Object> fields;

    private TrafficSource(Map<String, Object> fields) {
        this.fields = fields;
    }

    @Override
    public String toString() {
        return "TrafficSource" + fields;
    }

    public static class Builder {
        private final Map<String, Object> fields = new LinkedHashMap<>();

        public Builder source(String value) {
            fields.put("source", value);
            return this;
        }

        public Builder channel(String value) {
            fields.put("channel", value);
            return this;
        }

        public Builder object(String value) {
            fields.put("object", value);
            return this;
        }

        public TrafficSource build() {
            return new TrafficSource(new LinkedHashMap<>(fields));
        }
    }
}
