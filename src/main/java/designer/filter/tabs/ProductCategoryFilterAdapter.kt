/*
 * Feeds FilterTabItem rows into a RecyclerView, and each row inflates a ProductTabBinding wired to
 * the listener. Rows normally come from the submitted list. Items that arrive as bind payloads or
 * through setCachedItem are kept per position and win over the list at bind time. submitList drops
 * all of those overrides, so callers must resubmit to go back to plain list data.
 */
package designer.filter.tabs

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.ProductTabBinding
import app.resourceids.LayoutIds

internal class ProductCategoryFilterAdapter(
    private val listener: ProductCategoryListener
) : ListAdapter<FilterTabItem, ProductCategoryFilterViewHolder>(
    diffCallback
) {

    // Items set through payloads or setCachedItem; they take precedence over the submitted list until the next submitList
    private var cachedItems = SparseArray<FilterTabItem>()

    init {
        // Ids come from getItemId, which hashes the item, so a new category list or selection
        // normally gives the row a new id.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCategoryFilterViewHolder {
        return ProductCategoryFilterViewHolder(
            ProductTabBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                it.setViewModel(listener)
            }
        )
    }

    override fun onBindViewHolder(holder: ProductCategoryFilterViewHolder, position: Int) {
        (cachedItems[position] ?: getItem(position))?.let {
            holder.bind(it.productCategories, it.selectedProductCategory)
        }
    }

    override fun onBindViewHolder(
        holder: ProductCategoryFilterViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload, the base class falls through to the two-argument onBindViewHolder,
        // which still checks cachedItems first.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            (payloads.first() as? FilterTabItem)?.let {
                cachedItems.put(position, it)
                holder.bind(it.productCategories, it.selectedProductCategory)
            }
        }
    }

    fun setCachedItem(position: Int, item: FilterTabItem) {
        cachedItems.put(position, item)
    }

    override fun getItemId(position: Int): Long {
        // Ids read only the submitted list, so a cached override keeps the id of the list item at
        // that position.
        return getItem(position)?.hashCode()?.toLong() ?: RecyclerView.NO_ID
    }

    override fun getItemViewType(position: Int): Int {
        return LayoutIds.filterTabItem
    }

    override fun submitList(list: List<FilterTabItem>?) {
        cachedItems.clear()
        super.submitList(list)
    }

}
