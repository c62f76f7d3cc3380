/*
 * Deletes the push token; any exception reaches the caller unwrapped.
 */
package device.usecase

import device.FcmManager

class DeleteFcmInstanceIdUseCase(private val fcmManager: FcmManager) {
    suspend operator fun invoke() {
        fcmManager.deleteToken()
    }
}
