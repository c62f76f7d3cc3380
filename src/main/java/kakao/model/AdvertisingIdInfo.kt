package kakao.model

/**
 * Advertising info
 */
data class AdvertisingIdInfo(
    val id: String,
    val isLimitAdTrackingEnabled: Boolean
)
