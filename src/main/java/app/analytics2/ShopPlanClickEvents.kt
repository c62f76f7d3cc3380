/*
 * Defines shop-plan click events as Pairs of a Korean name and a list of one or two lowercase
 * keys, typed by inference from to and listOf.
 */
package app.analytics2

object ShopPlanClickEvents {
    val changeRegion =
        "매장기획전_지역변경_선택" to listOf("change_region")
    val regionCategory =
        "매장기획전_지역카테고리_선택" to listOf("region_category")
    val moreButton =
        "매장기획전_더보기_선택" to listOf("more")
    val listShop =
        "매장기획전_매장_선택" to listOf("list", "shop")
    val navigationShare =
        "매장기획전_내비게이션_공유_선택" to listOf("navigation", "share")
}
