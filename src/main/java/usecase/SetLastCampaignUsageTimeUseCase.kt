/*
 * Saves the given time, in milliseconds, as the last campaign usage time in PreferenceStorage.
 */
package usecase

import com.kakao.beauty.data.local.PreferenceStorage

class SetLastCampaignUsageTimeUseCase(private val preferenceStorage: PreferenceStorage) {
    fun execute(timeMs: Long) {
        preferenceStorage.lastCampaignUsageTimeMs = timeMs
    }
}
