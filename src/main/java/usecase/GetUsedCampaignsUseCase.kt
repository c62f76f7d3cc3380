/*
 * Returns one screen's stored campaign usage records, or an empty list when that screen has no
 * entry.
 */
package usecase

import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.model.taldanor.History

class GetUsedCampaignsUseCase(private val preferenceStorage: PreferenceStorage) {
    fun execute(screenId: String): List<History.Campaign> =
        preferenceStorage.campaignHistories[screenId] ?: emptyList()
}
