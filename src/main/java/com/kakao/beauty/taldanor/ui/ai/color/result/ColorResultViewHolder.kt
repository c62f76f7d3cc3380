/*
 * Holders for the two row layouts. Each one puts the item and the selected flag into its binding,
 * applies the bindings at once, and reports a click with the holder's current adapter position.
 */
package com.kakao.beauty.taldanor.ui.ai.color.result

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.colorresult.binding.ColorResultPhotoBaseBinding
import app.colorresult.binding.ColorResultSummaryBaseBinding

sealed class ColorResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    class OriginalViewHolder(private val binding: ColorResultSummaryBaseBinding) :
        ColorResultViewHolder(binding.root) {
        fun bind(image: ColorResultItem, checked: Boolean, callback: (Int) -> Unit) {
            binding.setResult(image)
            binding.setShowBadge(checked)
            // Applies pending bindings now, so the row shows the new item before it is drawn
            // instead of waiting for the next frame.
            binding.executePendingBindings()

            // The position is read when the click happens, not at bind time, so it follows later
            // moves; each bind replaces the listener.
            itemView.setOnClickListener { callback(adapterPosition) }
        }
    }

    class ConvertedViewHolder(private val binding: ColorResultPhotoBaseBinding) :
        ColorResultViewHolder(binding.root) {
        fun bind(image: ColorResultItem, checked: Boolean, callback: (Int) -> Unit) {
            binding.setResult(image)
            binding.setShowBadge(checked)
            binding.executePendingBindings()

            itemView.setOnClickListener { callback(adapterPosition) }
        }
    }
}
