// Stand-in for the Kakao Tiara analytics SDK ViewImpContent: one impression of a viewed item.
package com.kakao.tiara.data;

import java.util.LinkedHashMap;
import java.util.Map;

public class ViewImpContent {
    private final Map<String, Object> fields;

    private ViewImpContent(Map<String, Object> fields) {
        this.fields = fields;
    }

    @Override
    public String toString() {
        return "ViewImpContent" + fields;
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

        public Builder impId(String value) {
            fields.put("impId", value);
            return this;
        }

        public Builder impProvider(String value) {
            fields.put("impProvider", value);
            return this;
        }

        public Builder impType(String value) {
            fields.put("impType", value);
            return this;
        }

        public Builder impOrdNum(String value) {
            fields.put("impOrdNum", value);
            return this;
        }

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

        public Builder author(String value) {
            fields.put("author", value);
            return this;
        }

        public ViewImpContent build() {
            return new ViewImpContent(new LinkedHashMap<>(fields));
        }
    }
}
