package photo.list

import androidx.recyclerview.widget.DiffUtil
import app.model2.RecommendedStyle

/**
 * Diff of the photo rows: a row is the same photo when its url is, and unchanged when the whole
 * style is equal.
 */
object PhotoDiffCallback : DiffUtil.ItemCallback<RecommendedStyle>() {
    override fun areItemsTheSame(oldItem: RecommendedStyle, newItem: RecommendedStyle): Boolean = oldItem.url == newItem.url

    override fun areContentsTheSame(oldItem: RecommendedStyle, newItem: RecommendedStyle): Boolean = oldItem == newItem
}
