package app.analytics2

/**
 * Keys are review then write, mirroring the 리뷰 > 작성 path.
 */
object ReviewWriteEvents {

    // 리뷰 > 작성 > 완료 선택
    val reviewWriteCompletePick = Pair(
        "리뷰_작성_완료_선택",
        listOf("review", "write")
    )
}
