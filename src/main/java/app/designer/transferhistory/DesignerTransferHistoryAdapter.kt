/*
 * Shows rows of designer transfer history tabs, each row built from a DesignerTransferHistoryItem.
 * An item reaches a row either from the submitted list or from a change payload. A payload item is
 * stored per position in pendingItems and wins over the list item on later full binds, until the
 * next submitList clears it. Every row uses one view type and is inflated with the shared
 * TransferHistoryListener set as its tab state.
 */
package app.designer.transferhistory

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.DesignerTabBinding
import app.resourceids.LayoutIds

class DesignerTransferHistoryAdapter(private val eventListener: TransferHistoryListener) : ListAdapter<DesignerTransferHistoryItem, TransferHistoryViewHolder>(DesignerTransferHistoryDiffCallback) {

    // Items received as payloads; they take precedence over the submitted list when binding.
    private var pendingItems = SparseArray<DesignerTransferHistoryItem>()

    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: TransferHistoryViewHolder, position: Int) {
        // Example: after a payload item arrives for position 0, a later rebind of position 0
        // without payloads still shows that item instead of getItem(0).
        val pendingItem = pendingItems[position] ?: getItem(position)

        pendingItem?.let {
            holder.bind(it.transferHistories, it.selectedTransferHistory)
        }
    }

    override fun onBindViewHolder(holder: TransferHistoryViewHolder, position: Int, payloads: MutableList<Any>) {
        // No payloads means a full rebind, which the base implementation routes to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            (payloads.firstOrNull() as? DesignerTransferHistoryItem)?.let {
                putPendingItem(position, it)
                holder.bind(it.transferHistories, it.selectedTransferHistory)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransferHistoryViewHolder {
        return LayoutInflater.from(parent.context).let {
            DesignerTabBinding.inflate(it, parent, false).apply {
                setTabState(eventListener)
            }
        }.let {
            TransferHistoryViewHolder(it)
        }
    }

    fun putPendingItem(position: Int, item: DesignerTransferHistoryItem) {
        pendingItems.put(position, item)
    }

    override fun getItemId(position: Int): Long {
        return getItem(position)?.hashCode()?.toLong() ?: RecyclerView.NO_ID
    }

    override fun getItemViewType(position: Int): Int {
        return LayoutIds.TRANSFER_HISTORY_VIEW_TYPE
    }

    override fun submitList(list: MutableList<DesignerTransferHistoryItem>?) {
        // Pending items are keyed by position, so they are dropped before the new list arrives;
        // otherwise they would keep overriding the new contents.
        pendingItems.clear()
        super.submitList(list)
    }

}
