/*
 * Declares search home event constants as label-and-segment pairs for recent keyword actions and
 * brand banners.
 */
package app.analytics2

object RecentKeywordEvents {
    val itemSelect = Pair("검색_홈_최근검색어_선택", listOf("recent_keyword_list", "item"))
    val deleteSelect = Pair("검색_홈_최근검색어_삭제_선택", listOf("recent_keyword_list", "delete"))
    val deleteAllSelect = Pair("검색_홈_최근검색어_전체삭제_선택", listOf("recent_keyword_list", "delete_all"))

    val hairBannerSelect = Pair("검색_홈_브랜드_헤어샵_선택", listOf("brand_hair_shop_list", "banner"))
    val nailBannerSelect = Pair("검색_홈_브랜드_네일샵_선택", listOf("brand_nail_shop_list", "banner"))
    /**
     * Unlike the hair and nail entries, this list has a single segment and no "banner" element.
     */
    val estheticBannerSelect = Pair("검색_홈_브랜드_에스테틱_선택", listOf("brand_estheticshop"))
}
