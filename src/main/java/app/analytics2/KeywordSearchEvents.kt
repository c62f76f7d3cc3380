package app.analytics2

/**
 * This is the only entry here with three keys: detail, list, styler.
 */
object KeywordSearchEvents {

    // 키워드검색 > 결과 > 디자이너 > 선택
    val keywordSearchResultStylerPick = Pair(
        "키워드검색_결과_디자이너_선택",
        listOf("detail", "list", "styler")
    )
}
