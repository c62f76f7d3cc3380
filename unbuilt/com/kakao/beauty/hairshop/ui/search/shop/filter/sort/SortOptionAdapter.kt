/*
 * Lists SearchFilter.SortOption items with at most one row marked as selected, and forwards taps
 * to a SortOptionListener. A tap or selectOption stores the index in selectedPosition and then
 * rebinds every row. The preselected option is found by its code rather than by comparing whole
 * items.
 */
package com.kakao.beauty.hairshop.ui.search.shop.filter.sort

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.kakao.beauty.hairshop.ui.search.shop.databinding.ItemBottomSheetTextBinding
import com.kakao.beauty.model.taldanor.SearchFilter
import com.kakao.beauty.model.taldanor.SortOptionCode

class SortOptionAdapter(
    private val eventListener: SortOptionListener,
    private val lifecycleOwner: LifecycleOwner
) : ListAdapter<SearchFilter.SortOption, SortOptionViewHolder>(SortOptionDiffCallback) {

    /**
     * Null before any selection. It becomes -1 when selectOption finds no option with the given
     * code, and -1 leaves every row unmarked.
     */
    private var selectedPosition: Int? = null

    override fun onBindViewHolder(holder: SortOptionViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it, position == selectedPosition) { i ->
                selectedPosition = i
                notifyDataSetChanged()
                // getItem reads the current list, so the index from the holder must still be valid
                // in it.
                eventListener.selectSortOption(getItem(i))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortOptionViewHolder {
        return ItemBottomSheetTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .apply {
                this.lifecycleOwner = this@SortOptionAdapter.lifecycleOwner
            }
            .let(::SortOptionViewHolder)
    }

    fun selectOption(code: SortOptionCode) {
        // If several options share a code, the first one wins. An empty list yields -1.
        currentList.indexOfFirst { it.code == code }.also {
            selectedPosition = it
        }
        notifyDataSetChanged()
    }
}
