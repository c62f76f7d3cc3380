package app.analytics2

/**
 * Single entry: the name follows the path, with keys bottom_navigation then tab.
 */
object BottomNavEvents {

    // 메인 > 하단내비게이션 > 탭 선택
    val bottomNavigationTabPick = Pair(
        "메인_하단내비게이션_탭_선택",
        listOf("bottom_navigation", "tab")
    )
}
