// Stand-in for the Kakao Tiara analytics SDK Click: the clicked item of an event.
package com.kakao.tiara.data;

import java.util.LinkedHashMap;
import java.util.Map;

public class Click {
    private final Map<String, Object> fields;

    private Click(Map<String, Object> fields) {
        this.fields = fields;
    }

    @Override
    public String toString() {
        return "Click" + fields;
    }

    public static class Builder {
        private final Map<String, Object> fields = new LinkedHashMap<>();

        public Builder layer1(String value) {
            fields.put("layer1", value);
            return this;
        }

        public Builder layer2(String value) {
            fields.put("layer2", value);
            return this;
        }

        public Builder layer3(String value) {
            fields.put("layer3", value);
            return this;
        }

        public Builder copy(String value) {
            fields.put("copy", value);
            return this;
        }

        public Builder clickUrl(String value) {
            fields.put("clickUrl", value);
            return this;
        }

        public Builder image(String value) {
            fields.put("image", value);
            return this;
        }

        public Builder ordNum(String value) {
            fields.put("ordNum", value);
            return this;
        }

        public Builder impressionType(String value) {
            fields.put("impressionType", value);
            return this;
        }

        public Builder impressionId(String value) {
            fields.put("impressionId", value);
            return this;
        }

        public Builder impressionProvider(String value) {
            fields.put("impressionProvider", value);
            return this;
        }

        public Click build() {
            return new Click(new LinkedHashMap<>(fields));
        }
    }
}
