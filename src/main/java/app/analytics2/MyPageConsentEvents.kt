package app.analytics2

/**
 * Both keys lists are empty, so each entry carries only its name.
 */
object MyPageConsentEvents {

    // 마이 > 프로필 > 프로필정보 수집동의 > 선택
    val profileInfoConsentPick = Pair(
        "마이_프로필_프로필정보_수집동의_선택",
        emptyList<String>()
    )

    // 마이 > 프로필 > 이벤트 마케팅 활용동의 > 선택
    val eventMarketingConsentPick = Pair(
        "마이_프로필_이벤트_마케팅_활용동의_선택",
        emptyList<String>()
    )
}
