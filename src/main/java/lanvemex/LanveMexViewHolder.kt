/*
 * Holders for LanveMexAdapter, with a sealed base so onBindViewHolder can match each subtype.
 * bindPhotos sets the card's items and runs the bindings at once, so the nested grid is filled
 * during the bind.
 */
package lanvemex

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model2.StyleItem
import app.ui.cardlist.ListCardBinding

sealed class LanveMexViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    class LanveMexContainerViewHolder(private val binding: ListCardBinding) : LanveMexViewHolder(binding.root) {

        fun bindPhotos(photos: List<StyleItem>) {
            binding.setItems(photos)
            binding.executePendingBindings()
        }
    }
}
