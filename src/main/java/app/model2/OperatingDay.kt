package app.model2

/**
 * 디자이너 미용실 영업 시간
 * @param closed - 휴무 여부
 * @param closedNotice - 미용실 휴무 공지
 *
 */
data class OperatingDay(
    val dayOfWeek: String,
    val startTime: String,
    val endTime: String,
    val closed: Boolean,
    val closedNotice: String
)
