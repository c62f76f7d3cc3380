/*
 * Enumerates search kinds, each carrying a fixed description string.
 */
package com.kakao.beauty.taldanor.analytics.search

enum class SearchType(val desc: String) {
    KEYWORD("키워드_검색"),
    GUIDE_QUERY("가이드쿼리_검색"),
    SUGGEST("제안_검색"),
    HISTORY("이전검색키워드_검색"),
    AROUND("내주변_검색")
}
