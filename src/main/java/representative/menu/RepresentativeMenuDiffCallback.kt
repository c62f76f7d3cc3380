package representative.menu

import androidx.recyclerview.widget.DiffUtil
import app.model2.RepresentativeMenuInfo

/**
 * A menu info has no id, so a row is the same row, with the same content, when all its fields are
 * equal.
 */
object RepresentativeMenuDiffCallback : DiffUtil.ItemCallback<RepresentativeMenuInfo>() {
    override fun areItemsTheSame(oldItem: RepresentativeMenuInfo, newItem: RepresentativeMenuInfo) = oldItem == newItem

    override fun areContentsTheSame(oldItem: RepresentativeMenuInfo, newItem: RepresentativeMenuInfo) = oldItem == newItem
}
