package app.analytics2

/**
 * Keys start with the screen area (bottom, info or survey), then the control. Control keys such as
 * remake, change and review_write also appear in ReservationHomeEvents, so the first key or the
 * name separates the two screens.
 */
object ReservationDetailEvents {

    // 예약상세 > 하단 > 예약변경 > 선택
    val bottomChangePick = Pair(
        "예약상세_하단_예약변경_선택",
        listOf("bottom", "change")
    )

    // 예약상세 > 정보 > 매장 > 선택
    val infoShopPick = Pair(
        "예약상세_정보_매장_선택",
        listOf("info", "shop")
    )

    // 예약상세 > 정보 > 디자이너 > 선택
    val infoStylerPick = Pair(
        "예약상세_정보_디자이너_선택",
        listOf("info", "styler")
    )

    // 예약상세 > 정보 > 메뉴 > 선택
    val infoProductMenuPick = Pair(
        "예약상세_정보_메뉴_선택",
        listOf("info", "product")
    )

    // 예약상세 > 하단 > 다시예약 > 선택
    val bottomRemakePick = Pair(
        "예약상세_하단_다시예약_선택",
        listOf("bottom", "remake")
    )

    // 예약상세 > 하단 > 리뷰작성 > 선택
    val bottomReviewWritePick = Pair(
        "예약상세_하단_리뷰작성_선택",
        listOf("bottom", "review_write")
    )

    // 예약상세 > 하단 > 리뷰보기 > 선택
    val bottomReviewViewPick = Pair(
        "예약상세_하단_리뷰보기_선택",
        listOf("bottom", "review_view")
    )

    // 예약상세 > 하단 > 예약취소 > 선택
    private val bottomCancelPick = Pair(
        "예약상세_하단_예약취소_선택",
        listOf("bottom", "cancel")
    )

    // 예약상세 > 설문 > 선택
    val surveyPick = Pair(
        "예약상세_설문_선택",
        listOf("survey")
    )
}
