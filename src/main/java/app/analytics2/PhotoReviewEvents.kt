package app.analytics2

/**
 * All three entries share the keys list review, so only their names differ.
 */
object PhotoReviewEvents {

    // 전체보기 > 포토리뷰 > 선택
    val viewAllPhotoReviewPick = Pair(
        "전체보기_포토리뷰_선택",
        listOf("review")
    )

    // 포토리뷰 > 메뉴 > 선택
    val photoReviewMenuPick = Pair(
        "포토리뷰_메뉴_선택",
        listOf("review")
    )

    // 포토리뷰 > 디자이너 > 선택
    val photoReviewStylerPick = Pair(
        "포토리뷰_디자이너_선택",
        listOf("review")
    )
}
