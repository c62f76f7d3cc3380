/*
 * Defines nine constant Pairs, each a Korean label and a list of one or two segment strings.
 * Callers read them as fields through the singleton, which Kotlin creates on first access, and
 * their values never change.
 */
package app.analytics2

object NearbyEvents2 {
    val searchInThisAreaSelection = Pair(
        "내주변_지도보기_재검색_선택",
        listOf(
            "search_in_this_area"
        )
    )

    val shopMarkerSelection = Pair(
        "내주변_지도보기_마커_선택",
        listOf(
            "shop_marker"
        )
    )

    val listButtonSelection = Pair(
        "내주변_목록보기_선택",
        listOf(
            "list_button"
        )
    )

    /**
     * This is the only pair here whose list starts with "header", and it has two segments.
     */
    val closeSelection = Pair(
        "내주변_지도보기_뒤로가기_선택",
        listOf("header", "close")
    )

    val userLocationSelection = Pair(
        "내주변_지도보기_현위치_선택",
        listOf(
            "user_location"
        )
    )

    /**
     * This pair and the next three all start with "shop_list", so the second segment alone tells
     * them apart.
     */
    val shopPictureSelection = Pair(
        "내주변_지도보기_매장_사진_선택",
        listOf(
            "shop_list",
            "shop_picture"
        )
    )

    val shopNameSelection = Pair(
        "내주변_지도보기_매장_매장명_선택",
        listOf(
            "shop_list",
            "shop_name"
        )
    )

    val shopStyleSelection = Pair(
        "내주변_지도보기_매장_스타일사진_선택",
        listOf(
            "shop_list",
            "style"
        )
    )

    val shopStyleMoreSelection = Pair(
        "내주변_지도보기_매장_스타일더보기_선택",
        listOf(
            "shop_list",
            "style_more"
        )
    )
}
