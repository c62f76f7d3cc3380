/*
 * Defines Pairs of a Korean label and a segment list. Every public pair's list begins with "info",
 * followed by one or two more segments.
 */
package app.analytics2

object StyleDetailEvents {
    val infoStylerSelection = Pair(
        "스타일상세_디자이너_선택",
        listOf("info", "styler")
    )

    /**
     * Extends infoStylerSelection's list by one trailing "reservation" segment.
     */
    val infoStylerReservationSelection = Pair(
        "스타일상세_디자이너_예약_선택",
        listOf("info", "styler", "reservation")
    )

    val infoFavoriteSelection = Pair(
        "스타일상세_버튼_관심_선택",
        listOf("info", "favorite")
    )

    /**
     * It has the same segment list as infoFavoriteSelection, so only the label separates the two.
     */
    val infoFavoriteTabSelection = Pair(
        "스타일상세_버튼_관심_더블탭_선택",
        listOf("info", "favorite")
    )

    val infoShareSelection = Pair(
        "스타일상세_버튼_공유_선택",
        listOf("info", "share")
    )

    val infoTagSelection = Pair(
        "스타일상세_태그_선택",
        listOf(
            "info",
            "tag"
        )
    )

    val infoMenuSelection = Pair(
        "스타일상세_메뉴_선택",
        listOf(
            "info",
            "menu"
        )
    )

    val infoShopSelection = Pair(
        "스타일상세_매장_선택",
        listOf(
            "info",
            "shop"
        )
    )

    /**
     * Three segments, matching infoStylerReservationSelection with "shop" in place of "styler".
     */
    val infoShopReservationSelection = Pair(
        "스타일상세_매장_예약_선택",
        listOf(
            "info",
            "shop",
            "reservation"
        )
    )

    private val infoImageSelection = Pair(
        "스타일상세_사진_선택",
        listOf(
            "image"
        )
    )
}
