/*
 * Shows the search filters as a RecyclerView list, one row per FilterItem. getItemViewType turns
 * each item's sealed subtype into a layout id. onCreateViewHolder turns that id back into the
 * matching generated binding, gives the binding the shared FilterEventListener so the layout can
 * call it, and wraps it in a StyleFilterViewHolder subtype. onBindViewHolder then hands the item
 * to the holder, and list updates are diffed by FilterItemDiffCallback.
 */
package com.kakao.beauty.taldanor.ui.style.search.filter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import app.binding.GenderHairBinding
import app.binding.IntegerFilterBindingBase
import app.binding.NailColorBinding
import app.binding.NailShapeBinding
import app.binding.ProductCategoryBindingBase
import app.binding.StyleFilterBinding
import app.binding.TextFilterBinding

import com.kakao.beauty.taldanor.ui.style.search.SearchLayouts

class FilterAdapter(
    private val eventListener: FilterEventListener
) : ListAdapter<FilterItem, StyleFilterViewHolder>(FilterItemDiffCallback) {

    init {
        // Ids come from getItemId, which hashes the data-class item, so an item with the same
        // field values keeps its id across submitted lists.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StyleFilterViewHolder {
        // Each branch must match a layout id that getItemViewType returns. The listener is set
        // once at creation rather than on every bind, because every row shares it.
        return when (viewType) {
            SearchLayouts.productCategoryFilter -> {
                ProductCategoryBindingBase.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    it.setFilter(eventListener)
                    StyleFilterViewHolder.ProductCategoryViewHolder(it)
                }
            }
            SearchLayouts.textFilter -> {
                TextFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    it.setFilter(eventListener)
                    StyleFilterViewHolder.NailCodeViewHolder(it)
                }
            }
            SearchLayouts.integerFilter -> {
                IntegerFilterBindingBase.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    it.setFilter(eventListener)
                    StyleFilterViewHolder.RadiusViewHolder(it)
                }
            }
            SearchLayouts.style_filter -> {
                StyleFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    // This binding takes the listener through setFilterViewModel instead of
                    // setFilter.
                    it.setFilterViewModel(eventListener)
                    StyleFilterViewHolder.GenderViewHolder(it)
                }
            }
            SearchLayouts.genderHair -> {
                GenderHairBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    it.setFilter(eventListener)
                    StyleFilterViewHolder.HairFilterViewHolder(it)
                }
            }
            SearchLayouts.nailShape -> {
                NailShapeBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    it.setFilter(eventListener)
                    StyleFilterViewHolder.NailShapeViewHolder(it)
                }
            }
            SearchLayouts.nailColor -> {
                NailColorBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    it.setFilter(eventListener)
                    StyleFilterViewHolder.NailColorViewHolder(it)
                }
            }
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    override fun onBindViewHolder(holder: StyleFilterViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.bind(item)
        }
    }

    /**
     * A data class's hashCode depends only on its field values, so two equal items get the same
     * id. -1 is used when there is no item.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.hashCode()?.toLong() ?: -1

    /**
     * The when covers every subtype of the sealed class without an else, so a new FilterItem
     * subtype stops compilation here until it is mapped. It then also needs a branch in
     * onCreateViewHolder, or creating its row throws.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is FilterItem.Category -> SearchLayouts.productCategoryFilter
        is FilterItem.Location -> SearchLayouts.textFilter
        is FilterItem.NailColor -> SearchLayouts.nailColor
        is FilterItem.NailShape -> SearchLayouts.nailShape
        is FilterItem.HairLength -> SearchLayouts.genderHair
        is FilterItem.Gender -> SearchLayouts.style_filter
        is FilterItem.Radius -> SearchLayouts.integerFilter
    }
}
