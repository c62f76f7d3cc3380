/*
 * Groups six constant Pairs, each a Korean label and an ordered list of one or two segment
 * strings. The singleton is built on first access.
 */
package app.analytics2

object MenuPlanEvents {
    val menuShareSelection = Pair(
        "메뉴기획전_내비게이션_공유_선택",
        listOf(
            "navigation",
            "share"
        )
    )

    val changeRegionSelection = Pair(
        "메뉴기획전_지역변경_선택",
        listOf("change_region")
    )

    val moreSelection = Pair(
        "메뉴기획전_더보기_선택",
        listOf(
            "more"
        )
    )

    val regionCategorySelection = Pair(
        "메뉴기획전_지역카테고리_선택",
        listOf("region_category")
    )


    /**
     * listShopSelection and listProductSelection share the first segment "list" and differ only in
     * the second.
     */
    val listShopSelection = Pair(
        "메뉴기획전_매장_선택",
        listOf(
            "list",
            "shop"
        )
    )

    val listProductSelection = Pair(
        "메뉴기획전_메뉴_선택",
        listOf(
            "list",
            "product"
        )
    )
}
