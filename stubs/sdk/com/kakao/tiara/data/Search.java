// Stand-in for the Kakao Tiara analytics SDK Search: the search of an event.
package com.kakao.tiara.data;

import java.util.LinkedHashMap;
import java.util.Map;

public class Search {
    private final Map<String, Object> fields;

    private Search(Map<String, Object> fields) {
        this.fields = fields;
    }

    @Override
    public String toString() {
        return "Search" + fields;
    }

    public static class Builder {
        private final Map<String, Object> fields = new LinkedHashMap<>();

        public Builder searchTerm(String value) {
            fields.put("searchTerm", value);
            return this;
        }

        public Builder searchType(String value) {
            fields.put("searchType", value);
            return this;
        }

        public Builder searchResultsNum(int value) {
            fields.put("searchResultsNum", value);
            return this;
        }

        public Search build() {
            return new Search(new LinkedHashMap<>(fields));
        }
    }
}
