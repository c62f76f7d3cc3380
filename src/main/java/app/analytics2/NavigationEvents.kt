package app.analytics2

/**
 * All three keys lists start with navigation, and the second key names the tapped button.
 */
object NavigationEvents {

    // 매거진 > 내비게이션 > 뒤로 선택
    val backNavigationPick = Pair(
        "매거진_내비게이션_뒤로_선택",
        listOf("navigation", "back")
    )

    // 매거진 > 내비게이션 > 홈 선택
    val homeNavigationPick = Pair(
        "매거진_내비게이션_홈_선택",
        listOf("navigation", "home")
    )

    // 매거진 > 내비게이션 > 공유 선택
    val shareNavigationPick = Pair(
        "매거진_내비게이션_공유_선택",
        listOf("navigation", "share")
    )
}
