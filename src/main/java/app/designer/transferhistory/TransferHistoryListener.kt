/*
 * Callback invoked with the DesignerTransferHistory whose tab the user selects.
 */
package app.designer.transferhistory

import app.model2.DesignerTransferHistory

interface TransferHistoryListener {
    fun onTransferHistorySelected(transferHistory: DesignerTransferHistory)
}
