/*
 * Defines the RecyclerView rows of the style filter list, one subclass per filter kind, each
 * wrapping a generated data binding. bind takes any FilterItem and downcasts it with as? to the
 * subtype its row expects. It sets that value on the binding and then calls
 * executePendingBindings, so the row shows the new value at once rather than on a later frame. An
 * item of the wrong subtype throws nothing and is skipped.
 */
package com.kakao.beauty.taldanor.ui.style.search.filter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.GenderHairBinding
import app.binding.IntegerFilterBindingBase
import app.binding.NailColorBinding
import app.binding.NailShapeBinding
import app.binding.ProductCategoryBindingBase
import app.binding.StyleFilterBinding
import app.binding.TextFilterBinding

sealed class StyleFilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Nothing outside bind checks the item type, so the code that creates a holder for a position
     * must hand it the matching FilterItem.
     */
    abstract fun bind(filter: FilterItem)

    class ProductCategoryViewHolder(
            private val binding: ProductCategoryBindingBase) : StyleFilterViewHolder(binding.root) {
        override fun bind(filter: FilterItem) = binding.run {
            (filter as? FilterItem.Category)?.category?.let { setProductCategory(it) }
            executePendingBindings()
        }
    }

    class RadiusViewHolder(private val binding: IntegerFilterBindingBase)
        : StyleFilterViewHolder(binding.root) {
        override fun bind(filter: FilterItem) = binding.run {
            (filter as? FilterItem.Radius)?.let { setCount(it.radius) }
            executePendingBindings()
        }
    }

    class GenderViewHolder(private val binding: StyleFilterBinding) :
        StyleFilterViewHolder(binding.root) {
        override fun bind(filter: FilterItem) = binding.run {
            (filter as? FilterItem.Gender)?.gender?.let { setGender(it) }
            executePendingBindings()
        }
    }

    class HairFilterViewHolder(private val binding: GenderHairBinding)
        : StyleFilterViewHolder(binding.root) {
        override fun bind(filter: FilterItem) = binding.run {
            (filter as? FilterItem.HairLength)?.gender?.let { setGender(it) }
            (filter as? FilterItem.HairLength)?.length?.let { setHairLength(it) }
            executePendingBindings()
        }
    }

    class NailShapeViewHolder(
            private val binding: NailShapeBinding) : StyleFilterViewHolder(binding.root) {
        override fun bind(filter: FilterItem) = binding.run {
            (filter as? FilterItem.NailShape)?.tag?.let { setNailShape(it) }
            executePendingBindings()
        }
    }

    class NailColorViewHolder(
        private val binding: NailColorBinding) : StyleFilterViewHolder(binding.root) {
        override fun bind(filter: FilterItem) = binding.run {
            (filter as? FilterItem.NailColor)?.tag?.let { setNailColor(it) }
            executePendingBindings()
        }
    }

    class NailCodeViewHolder(private val binding: TextFilterBinding) :
        StyleFilterViewHolder(binding.root) {
        override fun bind(filter: FilterItem) = binding.run {
            (filter as? FilterItem.Location)?.name?.let { setText(it) }
            executePendingBindings()
        }
    }
}
