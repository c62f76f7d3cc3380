/*
 * Stores the given Boolean as PreferenceStorage's permissionNotificationCompleted flag, which
 * GetPermissionNotificationUseCase reads back.
 */
package settings

import com.kakao.beauty.data.local.PreferenceStorage

class SetPermissionNotificationUseCase(
    private val preferenceStorage: PreferenceStorage
) {

    suspend operator fun invoke(parameters: Boolean) {
        preferenceStorage.permissionNotificationCompleted = parameters
    }
}
