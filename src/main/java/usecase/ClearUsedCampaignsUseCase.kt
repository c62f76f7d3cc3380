/*
 * Removes one screen's campaign usage records by saving the history map without that key.
 */
package usecase

import com.kakao.beauty.data.local.PreferenceStorage

class ClearUsedCampaignsUseCase(private val preferenceStorage: PreferenceStorage) {
    fun execute(screenId: String) {
        preferenceStorage.campaignHistories = preferenceStorage.campaignHistories - screenId
    }
}
