// Stand-in for the Kakao Tiara analytics SDK Meta: the page or event content meta.
package com.kakao.tiara.data;

import java.util.LinkedHashMap;
import java.util.Map;

public class Meta {
    private final Map<String, Object> fields;

    private Meta(Map<String, Object> fields) {
        this.fields = fields;
    }

    @Override
    public String toString() {
        return "Meta" + fields;
    }

    public static class Builder {
        private final Map<String, Object> fields = new LinkedHashMap<>();

        public Builder name(String value) {
            fields.put("name", value);
            return this;
        }

        public Builder id(String value) {
            fields.put("id", value);
            return this;
        }

        public Builder type(String value) {
            fields.put("type", value);
            return this;
        }

        public Builder category(String value) {
            fields.put("category", value);
            return this;
        }

        public Builder provider(String value) {
            fields.put("provider", value);
            return this;
        }

        public Builder providerId(String value) {
            fields.put("providerId", value);
            return this;
        }

        public Builder providerType(String value) {
            fields.put("providerType", value);
            return this;
        }

        public Builder author(String value) {
            fields.put("author", value);
            return this;
        }

        public Builder authorId(String value) {
            fields.put("authorId", value);
            return this;
        }

        public Builder image(String value) {
            fields.put("image", value);
            return this;
        }

        public Builder tags(String value) {
            fields.put("tags", value);
            return this;
        }

        public Meta build() {
            return new Meta(new LinkedHashMap<>(fields));
        }
    }
}
