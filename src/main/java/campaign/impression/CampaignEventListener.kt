/*
 * Callbacks fired when a campaign is seen on screen or clicked.
 */
package campaign.impression

import app.model2.ThemeItem as Campaign

interface CampaignEventListener {
    fun onCampaignViewed(campaign: Campaign.Container)
    fun onCampaignClicked(campaign: Campaign.Container)
}
