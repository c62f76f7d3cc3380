package app.analytics2

/**
 * Keys start with the area: top, card or quick_styler. Card actions reuse control keys from
 * ReservationDetailEvents, such as remake, change and cancel, with card in place of bottom.
 * cardPick holds card alone, one key shorter than the other card entries.
 */
object ReservationHomeEvents {

    // 예약 > 홈 > 취소예약 숨김 > 선택
    val topCanceledReservationsHidingPick = Pair(
        "예약_홈_취소예약숨김_선택",
        listOf("top", "canceled_reservations_hiding")
    )

    // 예약 > 홈 > 카드 > 선택
    val cardPick = Pair(
        "예약_홈_카드_선택",
        listOf("card")
    )

    // 예약 > 홈 > 카드 > 다시예약 > 선택
    val cardRemakePick = Pair(
        "예약_홈_카드_다시예약_선택",
        listOf("card", "remake")
    )

    // 예약 > 홈 > 카드 > 상세보기 > 선택
    val cardViewPick = Pair(
        "예약_홈_카드_상세보기_선택",
        listOf("card", "view")
    )

    // 예약 > 홈 > 카드 > 리뷰작성 > 선택
    val cardReviewWritePick = Pair(
        "예약_홈_카드_리뷰작성_선택",
        listOf("card", "review_write")
    )

    // 예약 > 홈 > 카드 > 리뷰보기 > 선택
    val cardReviewViewPick = Pair(
        "예약_홈_카드_리뷰보기_선택",
        listOf("card", "review_view")
    )

    // 예약 > 홈 > 카드 > 예약변경 > 선택
    val cardChangePick = Pair(
        "예약_홈_카드_예약변경_선택",
        listOf("card", "change")
    )

    // 예약 > 홈 > 카드 > 예약취소 > 선택
    val cardCancelPick = Pair(
        "예약_홈_카드_예약취소_선택",
        listOf("card", "cancel")
    )

    // 예약 > 홈 > 카드 > 설문 > 선택
    val cardSurveyPick = Pair(
        "예약_홈_카드_설문_선택",
        listOf("card", "survey")
    )

    // 예약 > 홈 > 빠른예약 > 디자이너 > 선택
    val quickStylerPick = Pair(
        "예약_홈_빠른예약_디자이너_선택",
        listOf("quick_styler", "styler")
    )

    // 예약 > 홈 > 빠른예약 > 추가 > 선택
    val quickStylerAddPick = Pair(
        "예약_홈_빠른예약_추가_선택",
        listOf("quick_styler", "add")
    )

    // 예약 > 홈 > 빠른예약 > 저장 > 선택
    val quickStylerSavePick = Pair(
        "예약_홈_빠른예약_저장_선택",
        listOf("quick_styler", "save")
    )
}
