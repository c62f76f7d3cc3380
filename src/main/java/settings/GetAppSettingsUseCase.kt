/*
 * Keeps the PreferenceStorage it is built with and declares no other members.
 */
package settings

import com.kakao.beauty.data.local.PreferenceStorage

class GetAppSettingsUseCase(private val preferenceStorage: PreferenceStorage)
