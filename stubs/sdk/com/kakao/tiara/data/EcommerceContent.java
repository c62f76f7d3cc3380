// Stand-in for the Kakao Tiara analytics SDK EcommerceContent: one item of an ecommerce event.
package com.kakao.tiara.data;

import java.util.LinkedHashMap;
import java.util.Map;

public class EcommerceContent {
    private final Map<String, Object> fields;

    private EcommerceContent(Map<String, Object> fields) {
        this.fields = fields;
    }

    @Override
    public String toString() {
        return "EcommerceContent" + fields;
    }

    public static class Builder {
        private final Map<String, Object> fields = new LinkedHashMap<>();

        public Builder name(String value) {
            fields.put("name", value);
            return this;
        }

        public Builder orderNo(String value) {
            fields.put("orderNo", value);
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

        public Builder affiliate(String value) {
            fields.put("affiliate", value);
            return this;
        }

        public Builder affiliateId(String value) {
            fields.put("affiliateId", value);
            return this;
        }

        public EcommerceContent build() {
            return new EcommerceContent(new LinkedHashMap<>(fields));
        }
    }
}
