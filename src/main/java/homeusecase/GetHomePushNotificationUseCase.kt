/*
 * Passes the push notification settings request of the beauty API through unchanged.
 */
package homeusecase

import app.api.BeautyApi

class GetHomePushNotificationUseCase(private val repository: BeautyApi) {
    suspend fun getPushNotification() = repository.getPushNotificationSettings()
}
