/*
 * Tells DiffUtil how to match style tags between lists. Tags of the same kind match on one key:
 * category for Product, and code for nail color and nail shape. Any other pair matches only when
 * fully equal.
 */
package app.style.ui

import androidx.recyclerview.widget.DiffUtil
import com.kakao.beauty.model.taldanor.StyleTagV2

object StyleTagDiffCallback : DiffUtil.ItemCallback<StyleTagV2>() {
    override fun areItemsTheSame(oldItem: StyleTagV2, newItem: StyleTagV2): Boolean {
        val result = when {
            oldItem is StyleTagV2.Product && newItem is StyleTagV2.Product -> oldItem.category == newItem.category
            oldItem is StyleTagV2.NailColor && newItem is StyleTagV2.NailColor -> oldItem.code == newItem.code
            oldItem is StyleTagV2.NailShape && newItem is StyleTagV2.NailShape -> oldItem.code == newItem.code
            else -> oldItem == newItem
        }
        return result
    }

    override fun areContentsTheSame(oldItem: StyleTagV2, newItem: StyleTagV2): Boolean {
        return oldItem == newItem
    }
}
