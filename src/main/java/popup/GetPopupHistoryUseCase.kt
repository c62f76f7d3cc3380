/*
 * Invoking reads eventPopupHistories from the preference storage and returns it.
 */
package popup

import com.kakao.beauty.data.local.PreferenceStorage

class GetPopupHistoryUseCase(private val preferenceStorage: PreferenceStorage) {
    suspend operator fun invoke() = preferenceStorage.eventPopupHistories
}
