/*
 * Adds a campaign's group id and id to the stored usage list of one screen.
 */
package usecase

import app.model2.ThemeItem
import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.model.taldanor.History

class SetUsedCampaignUseCase(private val preferenceStorage: PreferenceStorage) {
    // Appends the campaign to the usage records of the screen.
    fun execute(screenId: String, campaign: ThemeItem) {
        val histories = preferenceStorage.campaignHistories
        val used = histories[screenId] ?: emptyList()
        // This parses as screenId to (used + entry), because to binds looser than +. The whole map
        // is written back, and repeated campaigns are kept as separate entries.
        preferenceStorage.campaignHistories = histories + (screenId to used + History.Campaign(campaign.groupId, campaign.id))
    }
}
