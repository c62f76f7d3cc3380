/*
 * Holds Pairs of a Korean label and one or two segment strings. Their first segments group them
 * under navigation, top_banner_list, magazine_list and style_category_list.
 */
package app.analytics2

object StyleListEvents {
    val favoriteSelection = Pair(
        "스타일북_내비게이션_관심_선택",
        listOf(
            "navigation",
            "favorite"
        )
    )

    val searchSelection = Pair(
        "스타일북_내비게이션_검색_선택",
        listOf(
            "navigation",
            "search_icon"
        )
    )

    private val virtualDyeingSelection = Pair(
        "스타일북_가상염색_선택",
        listOf(
            "style_category_list",
            "virtual_dyeing"
        )
    )

    val topBannerSelection = Pair(
        "스타일북_탑배너_선택",
        listOf(
            "top_banner_list",
            "banner"
        )
    )

    /**
     * Shares the "magazine_list" first segment with magazineSelection, and the second segment
     * differs.
     */
    val tagSelection = Pair(
        "스타일북_태그_선택",
        listOf(
            "magazine_list",
            "style_tag_filter"
        )
    )

    /**
     * Single segment, the same string that another pair in this object uses as its list prefix.
     */
    val categorySelection = Pair(
        "스타일북_카테고리_선택",
        listOf(
            "style_category_list"
        )
    )

    val magazineSelection = Pair(
        "스타일북_매거진_선택",
        listOf(
            "magazine_list",
            "magazine"
        )
    )
}
