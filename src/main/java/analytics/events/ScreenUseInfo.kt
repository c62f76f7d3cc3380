package analytics.events

/**
 * 현재 실행 중인 화면에 대한 정보를 갖고 있는 객체
 */
data class ScreenUseInfo(
    val param: AnalyticsEvent2.ScreenInfo,
    val screenEnterTime: Long,
    val content: AnalyticsEvent2.Content?
)
