/*
 * One holder subtype for each filter row layout, created by FilterAdapter for its matching view
 * type. Each bind copies the filter's fields into the binding and then calls
 * executePendingBindings, so the views are updated during the bind itself rather than on a later
 * frame. If a holder gets a filter of the wrong subtype, most of them only flush the binding.
 */
package com.kakao.beauty.taldanor.ui.myaround.filter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.filter.binding.FilterListBinding
import app.filter.binding.FilterSheetBinding
import app.filter.binding.FilterSortBinding
import app.filter.binding.FilterTabBinding
import app.filter.binding.PriceRangeSheetBinding
import app.filter.binding.RadiusSheetBinding
import app.model2.ShopDetailCode
import app.taldanor.filter.TaldanorFilter

/**
 * The private constructor, together with the sealed class, lets only the nested holders below
 * extend it.
 */
sealed class FilterViewHolder private constructor(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    abstract fun bind(filter: TaldanorFilter)

    class ResetViewHolder(private val binding: FilterSheetBinding) :
        FilterViewHolder(binding.root) {
        override fun bind(filter: TaldanorFilter) {
            // The reset row shows no filter data, so binding only flushes what is already set.
            binding.executePendingBindings()
        }
    }

    class PriceRangeViewHolder(private val binding: PriceRangeSheetBinding) :
        FilterViewHolder(binding.root) {
        override fun bind(filter: TaldanorFilter) {
            if (filter is TaldanorFilter.ProductPriceFilter) {
                // A null range is not pushed, so the binding keeps its previous value.
                filter.productPriceRange?.let(binding::setPriceRange)
                // The enabled state follows isValid, not whether a range is present.
                binding.setEnabled(filter.isValid)
            }
            binding.executePendingBindings()
        }
    }

    class RadiusViewHolder(private val binding: RadiusSheetBinding) :
        FilterViewHolder(binding.root) {
        override fun bind(filter: TaldanorFilter) {
            if (filter is TaldanorFilter.RadiusFilter) {
                filter.radius?.let(binding::setRadius)
                binding.setEnabled(filter.isFiltered)
            }
            binding.executePendingBindings()
        }
    }

    class ServiceTabViewHolder(private val binding: FilterTabBinding) :
        FilterViewHolder(binding.root) {
        override fun bind(filter: TaldanorFilter) {
            if (filter is TaldanorFilter.TabFilter) {
                filter.aroundServiceTab?.let(binding::setTab)
                binding.setChecked(filter.hasSpecificTab)
            }
            binding.executePendingBindings()
        }
    }

    class DetailCodeViewHolder(private val binding: FilterListBinding) :
        FilterViewHolder(binding.root) {
        override fun bind(filter: TaldanorFilter) {
            // Unlike the other holders, this one casts instead of checking, so any other filter
            // subtype throws ClassCastException here.
            filter as TaldanorFilter.ShopCodeFilter
            // Null codes are bound as an empty list, so the layout never receives null items.
            binding.setItems(filter.shopDetailCodes ?: emptyList<ShopDetailCode>())
            binding.setChecked(filter.hasShopDetailCodes)
            binding.executePendingBindings()
        }
    }

    class SortViewHolder(private val binding: FilterSortBinding) :
        FilterViewHolder(binding.root) {
        override fun bind(filter: TaldanorFilter) {
            if (filter is TaldanorFilter.SortFilter) {
                filter.sortOption?.let(binding::setSortOption)
                binding.setChecked(filter.isFiltered)
            }
            binding.executePendingBindings()
        }
    }
}
