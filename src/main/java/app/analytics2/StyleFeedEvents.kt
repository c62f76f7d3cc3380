/*
 * Defines Pairs of a Korean label and a segment list, grouped by first segment. Header pairs cover
 * styler and shop items, and footer pairs cover favorite, share, tag and menu.
 */
package app.analytics2

object StyleFeedEvents {
    /**
     * Unlike StyleDetailEvents, the third segment here is "reservation_button" rather than
     * "reservation".
     */
    val headerStylerReservationSelection = Pair(
        "스타일_피드_디자이너_예약_선택",
        listOf("header", "styler", "reservation_button")
    )

    val headerShopReservationSelection = Pair(
        "스타일_피드_매장_예약_선택",
        listOf("header", "shop", "reservation_button")
    )

    /**
     * Its two segments are the start of headerStylerReservationSelection's list.
     */
    val headerStylerSelection = Pair(
        "스타일_피드_디자이너_선택",
        listOf(
            "header",
            "styler"
        )
    )

    val headerShopSelection = Pair(
        "스타일_피드_매장_선택",
        listOf(
            "header",
            "shop"
        )

    )

    val footerFavoriteSelection = Pair(
        "스타일_피드_관심_선택",
        listOf(
            "footer",
            "favorite"
        )
    )

    /**
     * It shares its list with footerFavoriteSelection, so the label is the only difference.
     */
    val footerFavoriteTabSelection = Pair(
        "스타일_피드_관심_더블탭_선택",
        listOf(
            "footer",
            "favorite"
        )
    )

    val footerShareSelection = Pair(
        "스타일_피드_공유_선택",
        listOf(
            "footer",
            "share"
        )
    )

    val footerTagSelection = Pair(
        "스타일_피드_태그_선택",
        listOf(
            "footer",
            "tag"
        )
    )

    val footerMenuSelection = Pair(
        "스타일_피드_메뉴_선택",
        listOf(
            "footer",
            "menu"
        )
    )

    private val footerPhotoSelection = Pair(
        "스타일_피드_사진_선택",
        listOf(
            "photo"
        )
    )
}
