/*
 * Holds the preference storage and declares nothing beyond its constructor.
 */
package popup

import com.kakao.beauty.data.local.PreferenceStorage

class SavePopupHistoryUseCase(private val preferenceStorage: PreferenceStorage)
