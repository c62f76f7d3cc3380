/*
 * Lists ReportItem values, inflating a text row for each. Binding only flushes that row's pending
 * data bindings, because ReportItem carries no fields to copy. Stable ids are taken from the
 * item's hash code.
 */
package com.kakao.beauty.taldanor.ui.report.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import wd.ReportTextBinding as ReportItemBinding

class ReportItemAdapter : ListAdapter<ReportItem, ReportItemViewHolder>(ReportItemDiffCallback) {
    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(viewHolder: ReportItemViewHolder, position: Int) {
        getItem(position)?.run {
            viewHolder.refresh()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportItemViewHolder {
        val binding = ReportItemBinding.inflate(
                 LayoutInflater.from(parent.context), parent, false)
        return ReportItemViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        return getItem(position)?.hashCode()?.toLong() ?: -1
    }
}
