/*
 * Fetches the advertising id info as a Success; any Exception thrown by the manager is returned as
 * a Failure instead of propagating.
 */
package device.usecase

import device.AdvertisingManager
import kakao.model.AdvertisingIdInfo
import result.Result2

class GetAdvertisingIdInfoUseCase(private val advertisingManager: AdvertisingManager) {
    suspend operator fun invoke(): Result2<AdvertisingIdInfo> = try {
        Result2.Success(advertisingManager.getAdvertisingIdInfo())
    } catch (e: Exception) {
        Result2.Failure(e)
    }
}
