// Stand-in for the Kakao Tiara analytics SDK Usage: the time spent on a page.
package com.kakao.tiara.data;

import java.util.LinkedHashMap;
import java.util.Map;

public class Usage {
    private final Map<String, Object> fields;

    private Usage(Map<String, Object> fields) {
        this.fields = fields;
    }

    @Override
    public String toString() {
        return "Usage" + fields;
    }

    public static class Builder {
        private final Map<String, Object> fields = new LinkedHashMap<>();

        public Builder duration(String value) {
            fields.put("duration", value);
            return this;
        }

        public Usage build() {
            return new Usage(new LinkedHashMap<>(fields));
        }
    }
}
