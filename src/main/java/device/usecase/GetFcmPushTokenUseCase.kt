/*
 * Reads the push token as a Success; any Exception thrown by the manager becomes a Failure.
 */
package device.usecase

import device.FcmManager
import result.Result2

class GetFcmPushTokenUseCase(private val fcmManager: FcmManager) {
    suspend operator fun invoke(): Result2<String> = try {
        Result2.Success(fcmManager.getFcmPushToken())
    } catch (e: Exception) {
        Result2.Failure(e)
    }
}
