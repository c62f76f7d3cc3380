/*
 * Shows a list of placeholder loading rows: each StyleLoadingItem becomes one inflated loading
 * layout bound to no data, diffed through a shared callback.
 */
package res.ids.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.cardlist.LoadingItemBinding

class LoadingAdapter : ListAdapter<StyleLoadingItem, LoadingViewHolder>(BrandShopViewModelFactory.diffCallback) {

    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: LoadingViewHolder, position: Int) {
        // The binding gets no item data; executing pending bindings only settles the layout's own
        // expressions right away.
        getItem(position)?.also { holder.executeBindings() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadingViewHolder {
        return when (viewType) {
            ListLayouts.LOADING -> LayoutInflater.from(parent.context)
                .run {
                    LoadingItemBinding.inflate(this, parent, false)
                }
                .let(::LoadingViewHolder)

            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    /**
     * Ids come from the data class hash of index, so two items with an equal index share an id.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.hashCode()?.toLong() ?: RecyclerView.NO_ID

    override fun getItemViewType(position: Int): Int = ListLayouts.LOADING
}
