/*
 * List adapter that shows one empty-root row per PlaceholderItem in its list. The rows carry no
 * data, so binding only flushes pending bindings.
 */
package pellenia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding3.EmptyRootBinding
import app.resourceids.LayoutIds

class PlaceholderAdapter : ListAdapter<PlaceholderItem, PlaceholderViewHolder>(PlaceholderDiffCallback) {

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceholderViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = EmptyRootBinding.inflate(layoutInflater, parent, false)
        return PlaceholderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlaceholderViewHolder, position: Int) {
        // The item itself is ignored; only its presence triggers the flush.
        getItem(position)?.let { holder.bind() }
    }

    override fun getItemId(position: Int): Long {
        // PlaceholderItem is a single object, so every row reports the same hash-based id.
        return getItem(position)?.hashCode()?.toLong() ?: -1L
    }

    override fun getItemViewType(position: Int): Int {
        return LayoutIds.emptyRoot
    }
}
