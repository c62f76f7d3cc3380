/*
 * Takes a PreferenceStorage at construction and keeps it private, with no methods.
 */
package settings

import com.kakao.beauty.data.local.PreferenceStorage

class SaveSettingUseCase(private val preferenceStorage: PreferenceStorage)
