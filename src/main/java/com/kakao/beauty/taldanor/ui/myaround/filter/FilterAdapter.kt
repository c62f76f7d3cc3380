/*
 * Renders the filter bar as a RecyclerView list that is fed through submitList, with DiffCallback
 * deciding which rows changed. getItemViewType turns each filter subtype into a FilterBrIds
 * constant, and onCreateViewHolder switches on those same constants to inflate the matching
 * binding, so every constant returned there needs a branch there too. onBindViewHolder then hands
 * the row's filter to the holder, which pushes its fields into the binding.
 */
package com.kakao.beauty.taldanor.ui.myaround.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.filter.binding.FilterListBinding
import app.filter.binding.FilterSheetBinding
import app.filter.binding.FilterSortBinding
import app.filter.binding.FilterTabBinding
import app.filter.binding.PriceRangeSheetBinding
import app.filter.binding.RadiusSheetBinding
import app.taldanor.filter.TaldanorFilter

/**
 * Shows one row per TaldanorFilter. The filter's type picks the layout and holder, and every
 * binding gets the same eventListener.
 */
class FilterAdapter(
    private val eventListener: FilterEventListener
) : ListAdapter<TaldanorFilter, FilterViewHolder>(DiffCallback) {

    /**
     * RecyclerView only accepts a stable-id change before any observer is registered, so this is
     * set during construction, before the adapter is attached.
     */
    init {
        setHasStableIds(true)
    }

    /**
     * The id is the item's hashCode widened to Long, so items with equal hash codes share an id.
     * The -1 fallback is used only if getItem yields null.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position)?.hashCode()?.toLong() ?: -1
    }

    override fun getItemViewType(position: Int): Int {
        // No else branch, so adding a TaldanorFilter subtype stops this compiling until it is
        // mapped to a view type.
        return when (getItem(position)) {
            // NoFilter is matched by equality as a single object, while every other case is
            // matched by subtype with `is`.
            TaldanorFilter.NoFilter -> FilterBrIds.reset_filter
            is TaldanorFilter.RadiusFilter -> FilterBrIds.radius_filter
            is TaldanorFilter.TabFilter -> FilterBrIds.service_tab_filter
            is TaldanorFilter.ShopCodeFilter -> FilterBrIds.detail_code_filter
            is TaldanorFilter.SortFilter -> FilterBrIds.sort_filter
            is TaldanorFilter.ProductPriceFilter -> FilterBrIds.price_range_filter
        }
    }

    override fun onBindViewHolder(
        holder: FilterViewHolder, position: Int
    ) {
        // A null item is skipped, so the holder keeps whatever it last showed.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): FilterViewHolder {
        val context = parent.context
        // Each branch inflates with attachToParent false, because RecyclerView adds the view
        // itself. It wires the listener before wrapping the binding in its holder. A type with no
        // branch throws IllegalArgumentException.
        return when (viewType) {
            FilterBrIds.reset_filter -> FilterSheetBinding.inflate(
                LayoutInflater.from(context), parent, false
            ).apply {
                // The reset, price and radius layouts take the listener through setViewModel,
                // while the tab, list and sort layouts take it through setFilter.
                setViewModel(eventListener)
            }.let { binding ->
                FilterViewHolder.ResetViewHolder(binding)
            }
            FilterBrIds.price_range_filter -> PriceRangeSheetBinding.inflate(
                LayoutInflater.from(context), parent, false
            ).apply {
                setViewModel(eventListener)
            }.let { binding ->
                FilterViewHolder.PriceRangeViewHolder(binding)
            }
            FilterBrIds.radius_filter -> RadiusSheetBinding.inflate(
                LayoutInflater.from(context), parent, false
            ).apply {
                setViewModel(eventListener)
            }.let { binding ->
                FilterViewHolder.RadiusViewHolder(binding)
            }
            FilterBrIds.service_tab_filter -> FilterTabBinding.inflate(
                LayoutInflater.from(context), parent, false
            ).apply {
                setFilter(eventListener)
            }.let { binding ->
                FilterViewHolder.ServiceTabViewHolder(binding)
            }
            FilterBrIds.detail_code_filter -> FilterListBinding.inflate(
                LayoutInflater.from(context), parent, false
            ).apply {
                setFilter(eventListener)
            }.let { binding ->
                FilterViewHolder.DetailCodeViewHolder(binding)
            }
            FilterBrIds.sort_filter -> FilterSortBinding.inflate(
                LayoutInflater.from(context), parent, false
            ).apply {
                setFilter(eventListener)
            }.let { binding ->
                FilterViewHolder.SortViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }
}
