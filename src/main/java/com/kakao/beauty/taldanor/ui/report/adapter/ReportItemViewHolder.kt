/*
 * Holds one text row binding, and refresh pushes its pending data-binding changes to the views
 * immediately.
 */
package com.kakao.beauty.taldanor.ui.report.adapter

import androidx.recyclerview.widget.RecyclerView
import wd.ReportTextBinding as ReportItemBinding

class ReportItemViewHolder(private val binding: ReportItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun refresh() {
        binding.executePendingBindings()
    }
}
