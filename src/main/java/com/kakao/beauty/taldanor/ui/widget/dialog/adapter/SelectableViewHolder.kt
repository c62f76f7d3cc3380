/*
 * View holders for rows of a selectable text list, which an adapter binds through the single bind
 * call on the sealed base. Both kinds set the text and report taps by adapter position; only the
 * checkable kind shows the checked flag.
 */
package com.kakao.beauty.taldanor.ui.widget.dialog.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding2.CheckableTextBinding
import app.binding2.TextOnlyBinding

sealed class SelectableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(text: String, checked: Boolean, callback: (Int) -> Unit)

    class CheckableViewHolder(private val binding: CheckableTextBinding) :
        SelectableViewHolder(binding.root) {

        override fun bind(text: String, checked: Boolean, callback: (Int) -> Unit) {
            binding.setText(text)
            binding.setChecked(checked)
            // Applies the new values now rather than on the next frame, so a recycled row doesn't
            // briefly show its old text.
            binding.executePendingBindings()
            itemView.setOnClickListener {
                binding.checkBox.isChecked = true
                // The position is read at tap time, so it stays correct after items move; it can
                // be NO_POSITION (-1) while a layout is pending.
                callback(absoluteAdapterPosition)
            }
        }

    }

    class PlainViewHolder(private val binding: TextOnlyBinding) :
        SelectableViewHolder(binding.root) {
        override fun bind(text: String, checked: Boolean, callback: (Int) -> Unit) {
            binding.setText(text)
            binding.executePendingBindings()
            itemView.setOnClickListener { callback(absoluteAdapterPosition) }
        }
    }


}
