/*
 * Holds a PreferenceStorage from its constructor and exposes no members.
 */
package settings

import com.kakao.beauty.data.local.PreferenceStorage

class SavePushSettingUseCase(private val preferenceStorage: PreferenceStorage)
