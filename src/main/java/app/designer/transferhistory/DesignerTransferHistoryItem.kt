/*
 * Row model holding the tab entries and the selected entry; its hashCode becomes the adapter's
 * stable id.
 */
package app.designer.transferhistory

import app.model2.DesignerTransferHistory

data class DesignerTransferHistoryItem(
        val transferHistories: List<DesignerTransferHistory>,
        val selectedTransferHistory: DesignerTransferHistory?
)
