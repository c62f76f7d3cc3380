package app.analytics2

/**
 * Each entry pairs an event name (the Korean screen path from its comment, joined by underscores)
 * with a list of English keys holding one or two items.
 */
object LocationEvents {

    // 홈 > 관심지역 선택
    private val favoriteLocationPick = Pair(
        "홈_관심지역_선택",
        listOf("favorite_location", "location")
    )

    // 지역변경 > 관심지역 선택
    val favoriteLocationChangePick = Pair(
        "지역변경_관심지역_선택",
        listOf("favorite_location")
    )

    // 지역변경 > 관심지역 추가
    val favoriteLocationAddPick = Pair(
        "지역변경_관심지역_추가",
        listOf("favorite_location", "location")
    )

    // 지역변경 > 최근검색어 선택
    val recentLocationSearchPick = Pair(
        "지역변경_최근검색어_선택",
        listOf("recently_location")
    )

    // 지역변경 > 지역검색 선택
    val locationSearchPick = Pair(
        "지역변경_지역검색_선택",
        listOf("search_location", "search_button")
    )
}
