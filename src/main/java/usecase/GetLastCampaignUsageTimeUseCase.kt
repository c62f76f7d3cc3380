/*
 * Reads the stored last campaign usage time, in milliseconds, from PreferenceStorage.
 */
package usecase

import com.kakao.beauty.data.local.PreferenceStorage

class GetLastCampaignUsageTimeUseCase(private val preferenceStorage: PreferenceStorage) {
    fun execute(): Long = preferenceStorage.lastCampaignUsageTimeMs
}
