/*
 * Holds one constant pairing a keyword-result shop-selection label with path segments.
 */
package app.analytics2

object KeywordDetailShopEvents {
    val detailShopSelect = Pair("키워드검색_결과_매장_선택", listOf("detail", "list", "shop"))
}
