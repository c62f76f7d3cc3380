package app.analytics2

/**
 * Names follow each comment's path joined by underscores, so 메뉴상세 > 탭 > 리뷰 > 선택 becomes
 * 메뉴상세_탭_리뷰_선택. The seven entries from 포토리뷰_선택 onward all carry the identical keys list, just
 * review, so only their names tell them apart. Keep names distinct when adding entries.
 */
object MenuDetailEvents {

    // 메뉴상세 > 상단 > 관심 > 선택
    private val topFavoritePick = Pair(
        "메뉴상세_상단_관심_선택",
        listOf("top", "favorite")
    )

    // 메뉴상세 > 상단 > 공유 > 선택
    val topSharePick = Pair(
        "메뉴상세_상단_공유_선택",
        listOf("top", "share")
    )

    // 메뉴상세 > 상단 > 매장 > 선택
    val topShopPick = Pair(
        "메뉴상세_상단_매장_선택",
        listOf("top", "shop")
    )

    // 메뉴상세 > 상단 > 디자이너 > 선택
    val topStylerPick = Pair(
        "메뉴상세_상단_디자이너_선택",
        listOf("top", "styler")
    )

    // 메뉴상세 > 상단 > 쿠폰 > 선택
    private val topCouponPick = Pair(
        "메뉴상세_상단_쿠폰_선택",
        listOf("top", "coupon")
    )

    // 메뉴상세 > 홈 > 관련기획전 > 선택
    private val homeRelatedThemePick = Pair(
        "메뉴상세_홈_관련기획전_선택",
        listOf("home", "related_theme")
    )

    // 메뉴상세 > 예약 > 선택
    val reservationPick = Pair(
        "메뉴상세_예약_선택",
        listOf("reservation")
    )

    // 메뉴상세 > 탭 > 정보 > 선택
    val tabInfoPick = Pair(
        "메뉴상세_탭_정보_선택",
        listOf("tab", "info")
    )

    // 메뉴상세 > 탭 > 리뷰 > 선택
    val tabReviewPick = Pair(
        "메뉴상세_탭_리뷰_선택",
        listOf("tab", "review")
    )

    // 포토리뷰 선택
    val photoReviewPick = Pair(
        "포토리뷰_선택",
        listOf("review")
    )

    // 리뷰포토 선택
    val reviewPhotoPick = Pair(
        "리뷰포토_선택",
        listOf("review")
    )

    // 전체보기 선택
    val viewAllPick = Pair(
        "전체보기_선택",
        listOf("review")
    )

    // 리뷰 > 사진리뷰만보기 선택
    val reviewPhotoOnlyPick = Pair(
        "리뷰_사진리뷰만보기_선택",
        listOf("review")
    )

    // 리뷰 > 정렬 선택
    val reviewSortPick = Pair(
        "리뷰_정렬_선택",
        listOf("review")
    )

    // 리뷰목록 > 메뉴 > 선택
    val reviewListMenuPick = Pair(
        "리뷰목록_메뉴_선택",
        listOf("review")
    )

    // 리뷰목록 > 디자이너 > 선택
    val reviewListStylerPick = Pair(
        "리뷰목록_디자이너_선택",
        listOf("review")
    )
}
