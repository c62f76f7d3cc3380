/*
 * Binds one profile code to a checkable row and reports taps by adapter position. The caller
 * decides which row is checked.
 */
package com.kakao.beauty.taldanor.ui.profile.input.user

import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding8.CheckedTextBinding
import app.model2.ProfileCode

class CodeViewHolder(private val binding: CheckedTextBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(code: ProfileCode, isChecked: Boolean, callback: (Int) -> Unit) = with(binding) {
        setLabel(code)
        setChecked(isChecked)
        executePendingBindings()
        itemView.setOnClickListener {
            (it as? CheckedTextView)?.run {
                // Taps only check the row; nothing here unchecks it.
                this.isChecked = true
                callback(adapterPosition)
            }
        }
    }
}
