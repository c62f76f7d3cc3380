/*
 * Reads the stored permissionNotificationCompleted flag from PreferenceStorage and returns it
 * unchanged.
 */
package settings

import com.kakao.beauty.data.local.PreferenceStorage

class GetPermissionNotificationUseCase(
    private val preferenceStorage: PreferenceStorage
) {

    suspend operator fun invoke(): Boolean {
        return preferenceStorage.permissionNotificationCompleted
    }
}
