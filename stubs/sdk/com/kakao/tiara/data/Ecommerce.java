// Stand-in for the Kakao Tiara analytics SDK Ecommerce: the order of an ecommerce event.
package com.kakao.tiara.data;

import java.util.LinkedHashMap;
import java.util.Map;

public class Ecommerce {
    private final Map<String, Object> fields;

    private Ecommerce(Map<String, Object> fields) {
        this.fields = fields;
    }

    @Override
    public String toString() {
        return "Ecommerce" + fields;
    }

    public static class Builder {
        private final Map<String, Object> fields = new LinkedHashMap<>();

        public Builder orderNo(String value) {
            fields.put("orderNo", value);
            return this;
        }

        public Builder totalAmt(String value) {
            fields.put("totalAmt", value);
            return this;
        }

        public Builder priceAmt(String value) {
            fields.put("priceAmt", value);
            return this;
        }

        public Builder couponAmt(String value) {
            fields.put("couponAmt", value);
            return this;
        }

        public Builder payment(String value) {
            fields.put("payment", value);
            return this;
        }

        public Builder currency(String value) {
            fields.put("currency", value);
            return this;
        }

        public Ecommerce build() {
            return new Ecommerce(new LinkedHashMap<>(fields));
        }
    }
}
