/*
 * Holds a placeholder row inflated from EmptyLayoutBinding; it exposes nothing to bind.
 */
package app.divider.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.EmptyLayoutBinding

sealed class PlaceholderViewHolder(

        itemView: View
) : RecyclerView.ViewHolder(itemView) {

    class Bound(

            private val binding: EmptyLayoutBinding
    ) : PlaceholderViewHolder(binding.root)
}
