/*
 * Holds fixed click-event definitions, each a Pair whose first is a Korean event name and whose
 * second is a list of lowercase path keys; callers read a val and use its first and second
 * directly.
 */
package app.analytics2

object ContestPlanClickEvents {
    val contestShare =
        "컨셉기획전_공유_선택" to listOf("share")
    val filterLocation =
        "컨셉기획전_필터_위치_선택" to listOf("filter", "location")
    val filterDistance =
        "컨셉기획전_필터_거리_선택" to listOf("filter", "distance")
    val filterSort =
        "컨셉기획전_필터_정렬_선택" to listOf("filter", "sort")
    val filterCollection =
        "컨셉기획전_필터_테마_선택" to listOf("filter", "collection")
    val productListProduct =
        "컨셉기획전_메뉴목록_메뉴_선택" to listOf("product_list", "product")
    private val productListProductFavorite =
        "컨셉기획전_메뉴목록_관심_선택" to listOf("product_list", "product", "favorite")
}
