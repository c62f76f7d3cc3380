/*
 * Lists ReportCode entries in which at most one row is checked and one expanded, both tracked by
 * adapter position, with -1 for none. Each view holder reports taps through a callback. The
 * adapter then updates both positions, passes any newly checked code to the listener and redraws
 * all rows, so a previously checked or expanded row is cleared.
 */
package com.kakao.beauty.taldanor.ui.report.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.kakao.beauty.taldanor.ui.report.ReportListener
import com.kakao.beauty.model.taldanor.ReportCode
import wd.ReportItemBinding as ReportCodeBinding

class ReportCodeAdapter(
        private val eventListener: ReportListener,
        private val lifecycleOwner: LifecycleOwner) : ListAdapter<ReportCode, ReportCodeViewHolder>(ReportCodeDiffCallback) {
    private var checkedPosition = -1
    private var expandedPosition = -1
    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: ReportCodeViewHolder, position: Int) {
        val checked = checkedPosition == position
        val expanded = expandedPosition == position
        getItem(position)?.let {
            holder.bind(it, checked, expanded) { newChecked, newExpanded ->
                newChecked?.let{
                    checkedPosition = it
                    currentList.getOrNull(checkedPosition)?.let { reportCode ->
                        eventListener.onReportCodeSelected(reportCode)
                    }
                }
                // Tapping the row that is already expanded collapses it. With 2 expanded, a tap on
                // 2 gives -1, while a tap on 4 gives 4.
                expandedPosition = if (expandedPosition == newExpanded) -1 else newExpanded
                // A full refresh is used because up to four rows, the old and new checked and
                // expanded ones, may change at once.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportCodeViewHolder {
        val binding = ReportCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
            it.setItem(eventListener)
            it.lifecycleOwner = lifecycleOwner
        }
        return ReportCodeViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        // The item's hash code serves as its stable id, and -1 is used if no item is returned.
        return getItem(position)?.hashCode()?.toLong() ?: -1
    }
}
