package com.kakao.beauty.taldanor.ui.report.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * ReportItem is a single object, so any two entries are the same item with the same contents.
 */
object ReportItemDiffCallback : DiffUtil.ItemCallback<ReportItem>() {
    override fun areItemsTheSame(oldItem: ReportItem, newItem: ReportItem): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: ReportItem, newItem: ReportItem): Boolean = oldItem == newItem
}
