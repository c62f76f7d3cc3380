/*
 * Turns grouped menu contents into a flat RecyclerView list of headers, entries and dividers, each
 * with its own layout. submitCategories builds that list and ListAdapter diffs it with
 * diffCallback. getItemViewType maps each MenuItem2 subclass to a layout id, and
 * onCreateViewHolder inflates the matching binding. Header and entry rows get the shared
 * MenuEventListener through their bindings.
 */
package menu.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.extracharge.binding.LayoutBinding
import app.extracharge.binding.ProductCategoryBinding
import app.extracharge.binding.ProductEntryBinding
import app.model2.MenuContents
import app.resourceids.LayoutIds
import menu.list.MenuItem2.Contents
import menu.list.MenuItem2.Divider
import menu.list.MenuItem2.Header

class MenuAdapter(
    private val eventListener: MenuEventListener
) : ListAdapter<MenuItem2, MenuViewHolder>(diffCallback) {

    init {
        setHasStableIds(true)
    }

    /**
     * Ids are the item's hashCode, so data class items with equal fields get equal ids.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.hashCode()?.toLong() ?: -1L

    override fun getItemViewType(position: Int): Int {
        // The when covers the sealed MenuItem2 with no else, so a new subclass stops compiling
        // here until it gets a layout id.
        return when (getItem(position)) {
            is Header -> LayoutIds.HEADER
            is Contents -> LayoutIds.CONTENTS
            is Divider -> LayoutIds.DIVIDER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        return when (viewType) {
            LayoutIds.HEADER -> {
                val binding = ProductCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.productInfo = eventListener
                MenuViewHolder.HeaderViewHolder(binding)
            }
            LayoutIds.CONTENTS -> {
                val binding = ProductEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.productData = eventListener
                MenuViewHolder.ContentsViewHolder(binding)
            }
            // Divider rows get no listener.
            LayoutIds.DIVIDER -> MenuViewHolder.DividerViewHolder(
                LayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        when {
            // The safe cast skips the bind when the item at this position is not the holder's
            // kind, leaving the row's earlier contents in place.
            holder is MenuViewHolder.HeaderViewHolder -> (getItem(position) as? Header)?.let { holder.bind(it) }
            holder is MenuViewHolder.ContentsViewHolder -> {
                (getItem(position) as? Contents)?.let { holder.bind(it) }
            }
            holder is MenuViewHolder.DividerViewHolder -> (getItem(position) as? Divider)?.let { holder.bind(it) }
            else -> {}
        }
    }

    fun submitCategories(list: List<MenuContents>) {
        // Each category becomes one header, one Contents per menu and a trailing divider. For
        // example, categories with 3 and 0 menus give 5 + 2 = 7 rows, in input order.
        val submitMenus = list.map {
            listOf(
                Header(it.category, it.categoryName)
            ) + it.menus.map { menu ->
                Contents(it.category, it.categoryName, menu)
            } + Divider(it.category)
        }
            .flatten()
        submitList(submitMenus)
    }
}
