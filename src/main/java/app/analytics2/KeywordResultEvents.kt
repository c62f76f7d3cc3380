/*
 * Groups constants for keyword search result selections, each a Pair of a Korean event label and a
 * list of lowercase segments. Collection entries share a leading "total" segment, then a list
 * segment, then "shop", "styler" or "more".
 */
package app.analytics2

object KeywordResultEvents {
    val taldaNorSelect = Pair("키워드검색_결과_헤어샵컬렉션_매장_선택", listOf("total", "taldanor_list", "shop"))
    val hairMoreSelect = Pair("키워드검색_결과_헤어샵컬렉션_더보기_선택", listOf("total", "taldanor_list", "more"))

    val nailShopSelect = Pair("키워드검색_결과_네일샵컬렉션_매장_선택", listOf("total", "nailshop_list", "shop"))
    val nailMoreSelect = Pair("키워드검색_결과_네일샵컬렉션_더보기_선택", listOf("total", "nailshop_list", "more"))

    val estheticShopSelect = Pair("키워드검색_결과_에스테틱샵컬렉션_매장_선택", listOf("total", "estheticshop_list", "shop"))
    val estheticMoreSelect = Pair("키워드검색_결과_에스테틱샵컬렉션_더보기_선택", listOf("total", "estheticshop_list", "more"))

    val stylerSelect = Pair("키워드검색_결과_디자이너컬렉션_스타일_선택", listOf("total", "styler_list", "styler"))
    val stylerMoreSelect = Pair("키워드검색_결과_디자이너컬렉션_더보기_선택", listOf("total", "styler_list", "more"))

    val tabListSelect = Pair("키워드검색_결과_탭_목록_탭_선택", listOf("tab_list", "tab"))
    /**
     * Extends the tabListSelect segments with a third one, "detail_list".
     */
    val tabDetailSelect = Pair("키워드검색_결과_탭_목록_탭_in_탭_선택", listOf("tab_list", "tab", "detail_list"))
}
