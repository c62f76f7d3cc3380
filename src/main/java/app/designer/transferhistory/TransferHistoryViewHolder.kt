/*
 * Holds one DesignerTabBinding and pushes the tab list and selected entry into it;
 * executePendingBindings applies them at once, so the row is current before RecyclerView lays it
 * out.
 */
package app.designer.transferhistory

import androidx.recyclerview.widget.RecyclerView
import app.databinding4.DesignerTabBinding
import app.model2.DesignerTransferHistory

class TransferHistoryViewHolder(private val binding: DesignerTabBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(transferHistories: List<DesignerTransferHistory>, selectedTransferHistory: DesignerTransferHistory?) {
        binding.setTabItems(transferHistories)
        binding.setTabItem(selectedTransferHistory)
        binding.executePendingBindings()
    }

}
