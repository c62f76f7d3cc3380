/*
 * Shows a list of price filter rows that mixes category titles with selectable price ranges, and
 * highlights at most one range at a time. The highlighted row is kept as an index into the list. A
 * click toggles that index, then reports either the chosen category and range or a cleared
 * selection to the listener. selectPriceRange lets the host preselect a row by its value without
 * any listener call.
 */
package com.kakao.beauty.hairshop.ui.search.shop.filter.price

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.kakao.beauty.hairshop.ui.search.shop.LayoutIds
import com.kakao.beauty.hairshop.ui.search.shop.databinding.ItemPriceFilterBinding
import com.kakao.beauty.hairshop.ui.search.shop.databinding.ItemPriceFilterTitleBinding
import com.kakao.beauty.model.taldanor.PriceRange
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.util.Assertions

class PriceFilterAdapter(
    private val eventListener: PriceFilterListener,
    private val lifecycleOwner: LifecycleOwner
) : ListAdapter<PriceFilterItem, PriceFilterViewHolder>(PriceFilterDiffCallback) {

    /**
     * Index into currentList of the highlighted price row, or null when nothing is selected.
     * selectPriceRange sets it to -1 when no row matches, and that highlights nothing because no
     * position equals -1.
     */
    private var selectedPosition: Int? = null

    override fun onBindViewHolder(holder: PriceFilterViewHolder, position: Int) {
        when (holder) {
            is PriceFilterViewHolder.PriceItemViewHolder -> {
                val itemPosition = getItem(position)
                if (itemPosition is PriceFilterItem.PriceItem) {
                    // A row is drawn as selected only when its bound position equals
                    // selectedPosition. The click lambda works on the position the holder passes
                    // to it, which shadows the bound one.
                    holder.bind(
                        priceRange = itemPosition.priceRange,
                        isSelected = selectedPosition?.let { position == it } ?: run { false }
                    ) { position ->
                        // Clicking the already selected item clears the selection
                        selectedPosition = if (selectedPosition == position) null else position

                        // A non-null selection is mapped back to its item and sent as category
                        // plus range. A null one, such as after clicking row 3 while row 3 was
                        // selected, calls clearSelection instead.
                        selectedPosition?.let { position ->
                            getItem(position).run {
                                if (this is PriceFilterItem.PriceItem) {
                                    eventListener.selectPriceFilter(
                                        category = category,
                                        range = priceRange
                                    )
                                }
                            }
                        } ?: eventListener.clearSelection()

                        // Both the old and the new highlighted rows change their look, and only an
                        // index is tracked, so the whole list is rebound.
                        notifyDataSetChanged()
                    }
                }
            }
            is PriceFilterViewHolder.TitleViewHolder -> {
                // Title rows bind only their category.
                getItem(position)?.run { holder.bind(category) }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PriceFilterViewHolder {
        return when (viewType) {
            LayoutIds.PRICE_FILTER_TITLE -> {
                PriceFilterViewHolder.TitleViewHolder(
                    ItemPriceFilterTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            LayoutIds.PRICE_FILTER_ITEM -> {
                // Price rows also get the listener and lifecycle owner on their binding, so the
                // layout can call the listener and observe LiveData.
                val binding = ItemPriceFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.listener = eventListener
                binding.lifecycleOwner = lifecycleOwner
                PriceFilterViewHolder.PriceItemViewHolder(binding)
            }
            else -> Assertions.fail()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The view type follows the item's subtype, and onCreateViewHolder switches on the same
        // two ids.
        return when (getItem(position)) {
            is PriceFilterItem.PriceItem -> LayoutIds.PRICE_FILTER_ITEM
            is PriceFilterItem.TitleItem -> LayoutIds.PRICE_FILTER_TITLE
            else -> Assertions.unreachable()
        }
    }

    fun selectPriceRange(
        category: ProductCategory,
        range: PriceRange
    ) {
        // Matches by value: the first price row whose category and range both equal the arguments
        // becomes selected. The listener is not told about this preselection.
        selectedPosition = currentList.indexOfFirst { item ->
            item is PriceFilterItem.PriceItem
                    && category == item.category
                    && range == item.priceRange
        }
        notifyDataSetChanged()
    }
}
