/*
 * Displays a single section header row. submitItem replaces the list with just that item, and
 * ListAdapter diffs the change through DesignerContentsHeaderDiffCallback. onBindViewHolder then
 * passes the title and divider flags to DesignerContentsHeaderViewHolder. Every row reports
 * DesignerLayoutKeys.CONTENTS_HEADER as its view type.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding4.DesignerItemBinding
import com.kakao.beauty.taldanor.ui.designer.detail.DesignerLayoutKeys

class DesignerCommonContentsHeaderAdapter :
        ListAdapter<DesignerContentsHeaderItem, DesignerContentsHeaderViewHolder>(DesignerContentsHeaderDiffCallback) {

    private var clickListener: HeaderClickListener? = null

    init {
        // Stable ids come from getItemId and let RecyclerView keep the same holder for an
        // unchanged header across submissions.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DesignerContentsHeaderViewHolder {
        return DesignerItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
                .let(::DesignerContentsHeaderViewHolder)
    }

    override fun onBindViewHolder(holder: DesignerContentsHeaderViewHolder, position: Int) {
        getItem(position)?.let {
            // no listener is ever set, so header clicks only read the empty listener
            holder.bind(it.title, it.useTopDivider, it.useBottomDivider, false) { clickListener }
        }
    }

    override fun getItemViewType(position: Int): Int = DesignerLayoutKeys.CONTENTS_HEADER

    fun submitItem(item: DesignerContentsHeaderItem, clickListener: HeaderClickListener? = null) {
        // Each call shows exactly one header, and ListAdapter computes the diff off the main
        // thread, so the row may update after this returns.
        submitList(listOf(item))
    }

    /**
     * The data class hashCode covers the title and both divider flags, so a header with the same
     * values keeps its id. -1 is RecyclerView.NO_ID.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.hashCode()?.toLong() ?: -1L

    interface HeaderClickListener

}
