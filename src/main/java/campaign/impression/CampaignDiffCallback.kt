package campaign.impression

import androidx.recyclerview.widget.DiffUtil
import app.model2.ThemeItem

/**
 * Campaigns are the same row when their id matches; the data-class fields decide whether the
 * contents changed.
 */
object CampaignDiffCallback : DiffUtil.ItemCallback<ThemeItem.Container>() {
    override fun areItemsTheSame(oldItem: ThemeItem.Container, newItem: ThemeItem.Container): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ThemeItem.Container, newItem: ThemeItem.Container): Boolean =
        oldItem == newItem
}
