package device

import kakao.model.AdvertisingIdInfo

/**
 * Advertising id of this device and whether the user limits ad tracking.
 */
interface AdvertisingManager {
    suspend fun getAdvertisingIdInfo(): AdvertisingIdInfo

    fun getAdvertisingId(): String

    fun isLimitAdTrackingEnabled(): Boolean
}
