/*
 * Shows the result photos in a list where the original uses one layout and each converted photo
 * another, and tracks one selected row. getItemViewType maps the item's subtype to a layout id,
 * and onCreateViewHolder inflates the matching binding tied to the given lifecycle owner.
 * onBindViewHolder gives each holder its item, whether its position is the selected one, and a
 * click callback. A click runs selectItem, which records the position, reports the item to the
 * listener and rebinds every row so only that row shows its badge.
 */
package com.kakao.beauty.taldanor.ui.ai.color.result

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import app.colorresult.binding.ColorResultPhotoBaseBinding
import app.colorresult.binding.ColorResultSummaryBaseBinding
import com.kakao.beauty.taldanor.ui.ai.color.AiColorLayoutIds
import com.kakao.beauty.util.throwInvalidViewItem

class AiColorResultAdapter(
    private val eventListener: AiColorResultListener,
    private val lifecycleOwner: LifecycleOwner,
) : ListAdapter<ColorResultItem, ColorResultViewHolder>(ColorResultDiffCallback) {
    /**
     * Null until the first click, so at first no row binds as selected.
     */
    private var selectedPosition: Int? = null

    private fun selectItem(position: Int) {
        selectedPosition = position
        val image = getItem(position)
        eventListener.onImageSelected(image)
        // Every row is rebound so the previously selected row loses its badge and the new one
        // gains it.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is ColorResultItem.Original -> AiColorLayoutIds.ORIGINAL
            is ColorResultItem.Converted -> AiColorLayoutIds.CONVERTED
            else -> throwInvalidViewItem()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorResultViewHolder =
        when (viewType) {
            AiColorLayoutIds.ORIGINAL -> {
                // The original row uses the summary binding and converted rows the photo binding;
                // attachToRoot is false because RecyclerView attaches the view itself.
                val binding = ColorResultSummaryBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.lifecycleOwner = lifecycleOwner
                ColorResultViewHolder.OriginalViewHolder(binding)
            }
            AiColorLayoutIds.CONVERTED -> {
                val binding =
                    ColorResultPhotoBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                        // The label is needed inside apply, where a bare lifecycleOwner would
                        // refer to the binding's own property.
                        lifecycleOwner = this@AiColorResultAdapter.lifecycleOwner
                    }
                ColorResultViewHolder.ConvertedViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid viewType")
        }

    override fun onBindViewHolder(holder: ColorResultViewHolder, position: Int) {
        when (holder) {
            is ColorResultViewHolder.OriginalViewHolder -> {
                val item = getItem(position)
                item?.let {
                    // Example: with selectedPosition 2, only the row at position 2 binds with
                    // isSelected true.
                    val isSelected = (selectedPosition == position)
                    holder.bind(item, isSelected) { selectItem(it) }
                }
            }
            is ColorResultViewHolder.ConvertedViewHolder -> {
                val item = getItem(position)
                item?.let {
                    val isSelected = (selectedPosition == position)
                    holder.bind(it, isSelected) { selectItem(it) }
                }
            }
        }
    }
}
