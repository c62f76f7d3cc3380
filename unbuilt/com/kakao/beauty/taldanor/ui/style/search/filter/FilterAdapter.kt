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

/**
 * getItemViewType maps each FilterItem variant to one layout. onCreateViewHolder must build a
 * holder for every layout returned there.
 */
class FilterAdapter(
    private val eventListener: FilterEventListener
) : ListAdapter<FilterItem, StyleFilterViewHolder>(ProfileInputDirectionsHelper) {

    init {
        // Stable ids depend on getItemId below, which returns a value per item.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StyleFilterViewHolder {
        // A view type not listed here throws. A new layout has to be added here and in
        // getItemViewType.
        return when (viewType) {
            SearchLayouts.categoryFilter -> {
                ProductCategoryBindingBase.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    it.eventListener = eventListener
                    StyleFilterViewHolder.ProductCategoryViewHolder(it)
                }
            }
            SearchLayouts.locationFilter -> {
                TextFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    it.eventListener = eventListener
                    StyleFilterViewHolder.NailCodeViewHolder(it)
                }
            }
            SearchLayouts.radiusFilter -> {
                IntegerFilterBindingBase.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    it.eventListener = eventListener
                    StyleFilterViewHolder.RadiusViewHolder(it)
                }
            }
            SearchLayouts.genderFilter -> {
                StyleFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    it.eventListener = eventListener
                    StyleFilterViewHolder.GenderViewHolder(it)
                }
            }
            SearchLayouts.hairLengthFilter -> {
                GenderHairBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    it.eventListener = eventListener
                    StyleFilterViewHolder.HairFilterViewHolder(it)
                }
            }
            SearchLayouts.nailShapeFilter -> {
                NailShapeBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    it.eventListener = eventListener
                    StyleFilterViewHolder.NailShapeViewHolder(it)
                }
            }
            SearchLayouts.nailColorFilter -> {
                NailColorBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    it.eventListener = eventListener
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
     * Ids come from the data-class hash. Equal items share an id, and changing any field gives a
     * row a new id.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.hashCode()?.toLong() ?: -1

    /**
     * This is exhaustive over the sealed class, so a new FilterItem variant won't compile until it
     * is given a layout.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is FilterItem.Category -> SearchLayouts.categoryFilter
        is FilterItem.Location -> SearchLayouts.locationFilter
        is FilterItem.NailColor -> SearchLayouts.nailColorFilter
        is FilterItem.NailShape -> SearchLayouts.nailShapeFilter
        is FilterItem.HairLength -> SearchLayouts.hairLengthFilter
        is FilterItem.Gender -> SearchLayouts.genderFilter
        is FilterItem.Radius -> SearchLayouts.radiusFilter
    }
}
