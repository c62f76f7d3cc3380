/*
 * Stores the PreferenceStorage passed in privately and declares nothing else.
 */
package settings

import com.kakao.beauty.data.local.PreferenceStorage

class SaveAppSettingsUseCase(private val preferenceStorage: PreferenceStorage)
