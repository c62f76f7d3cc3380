/*
 * Sealed base for the two campaign view holders, which lets adapters branch on the exact subtype.
 * Each subtype wraps its generated binding and stores the campaign in it. It then calls
 * executePendingBindings, so the views update at once rather than on the next frame, before
 * RecyclerView measures them.
 */
package campaign.impression

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model2.ThemeItem as Campaign
import ui.card.binding.CampaignCardBinding
import ui.card.binding.CampaignItemBinding

sealed class CampaignHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(campaign: Campaign.Container)

    class CampaignItemHolder(
        val binding: CampaignItemBinding
    ) : CampaignHolder(binding.root) {
        override fun bind(campaign: Campaign.Container) {
            binding.campaign = campaign
            binding.executePendingBindings()
        }
    }

    class CampaignCardHolder(
        val binding: CampaignCardBinding
    ) : CampaignHolder(binding.root) {
        override fun bind(campaign: Campaign.Container) {
            binding.campaign = campaign
            binding.executePendingBindings()
        }
    }
}
