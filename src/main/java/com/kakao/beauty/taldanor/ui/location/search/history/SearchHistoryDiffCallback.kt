/*
 * Diffs location search history terms by treating the query text as the item's identity and full
 * equality as its contents.
 */
package com.kakao.beauty.taldanor.ui.location.search.history

import androidx.recyclerview.widget.DiffUtil
import com.kakao.beauty.model.taldanor.History

object SearchHistoryDiffCallback : DiffUtil.ItemCallback<History.LocationSearchTerm>() {
    /**
     * Two entries with the same query count as the same item even if their other fields differ.
     */
    override fun areItemsTheSame(
        oldItem: History.LocationSearchTerm,
        newItem: History.LocationSearchTerm
    ): Boolean = oldItem.query == newItem.query

    /**
     * When the query matches but other fields differ, DiffUtil rebinds the row in place instead of
     * removing and inserting it.
     */
    override fun areContentsTheSame(
        oldItem: History.LocationSearchTerm,
        newItem: History.LocationSearchTerm
    ): Boolean = oldItem == newItem
}
