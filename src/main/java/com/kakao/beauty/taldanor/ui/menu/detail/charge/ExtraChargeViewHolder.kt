/*
 * Binds one check row, applying its text and checked state at once with executePendingBindings. A
 * click checks the box right away and reports the row's current absoluteAdapterPosition to the
 * callback. The adapter then rebinds every row to show the new choice.
 */
package com.kakao.beauty.taldanor.ui.menu.detail.charge

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.ItemCheckBinding

internal class ExtraChargeViewHolder(
    private val binding: ItemCheckBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(text: String, checked: Boolean, callback: (Int) -> Unit) {
        binding.setText(text)
        binding.setChecked(checked)
        binding.executePendingBindings()

        itemView.setOnClickListener { this.onItemClicked(callback, it) }
    }

    private fun onItemClicked(callback: (Int) -> Unit, it: View) {
        // The box is checked before the callback runs, so the tap shows at once before the adapter
        // rebinds all rows.
        binding.checkBox.setChecked(true)
        callback.invoke(absoluteAdapterPosition)
    }
}
