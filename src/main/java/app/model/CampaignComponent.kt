package app.model

import androidx.recyclerview.widget.DiffUtil
import app.model2.AppNotice

/**
 * Diff callback of the notification message list: a message keeps its row while its id stays,
 * and is rebound when any field changes.
 */
object CampaignComponent : DiffUtil.ItemCallback<AppNotice>() {
    override fun areItemsTheSame(oldItem: AppNotice, newItem: AppNotice): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: AppNotice, newItem: AppNotice): Boolean =
        oldItem == newItem
}
