/*
 * ViewHolder around an EmptyLayoutBinding; bind takes no item and only runs the binding's pending
 * updates right away.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.menu

import androidx.recyclerview.widget.RecyclerView
import app.databinding3.EmptyLayoutBinding

class ExhibitionMenuViewHolder(
    private val binding: EmptyLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind() {
        binding.executePendingBindings()
    }
}
