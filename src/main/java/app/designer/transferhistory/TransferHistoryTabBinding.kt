/*
 * Data-binding adapter that keeps a TabLayout's tabs in step with a list of
 * DesignerTransferHistory values, one tab per value, tagged with that value. When the tags already
 * match the list, it only moves the selection. Otherwise it rebuilds all tabs and listeners and
 * reports later selections to the TransferHistoryListener.
 */
package app.designer.transferhistory

import androidx.databinding.BindingAdapter
import app.model2.DesignerTransferHistory
import app.ui.tab.TabStyles
import com.google.android.material.tabs.TabLayout

object TransferHistoryTabBinding {

    @JvmStatic
    @BindingAdapter(value = ["transferHistories", "selectedTransferHistory", "eventListener"],
            requireAll = false)
    fun bindTransferHistoryTabs(
            tabs: TabLayout,
            transferHistories: List<DesignerTransferHistory>?,
            selectedTransferHistory: DesignerTransferHistory?,
            listener: TransferHistoryListener?) {

        val histories = transferHistories ?: emptyList()

        // The range includes tabCount itself; getTabAt returns null there and mapNotNull drops it,
        // so the result is the current tab tags in order.
        val curTransferHistories = (0..tabs.tabCount).mapNotNullTo(arrayListOf()) {
            tabs.getTabAt(it)?.tag as? DesignerTransferHistory
        }

        if (histories == curTransferHistories) {
            // A null or absent selection gives index -1 and leaves the selection alone; picking
            // the already selected tab only reaches the empty onTabReselected.
            histories.indexOf(selectedTransferHistory).also {
                if (it >= 0) tabs.getTabAt(it)?.select()
            }
            return
        }

        tabs.removeAllTabs()
        // Clearing removes the listener from the previous rebuild, so old callbacks do not fire
        // twice; the default style listener is then re-added first.
        tabs.clearOnTabSelectedListeners()
        tabs.addOnTabSelectedListener(TabStyles.defaultTabStyle)
        histories.forEach {
            val tab = tabs.newTab().also { tab ->
                tab.tag = it
                // Example: shopName "A" with reviewCount 12345 gives "A 12,345" under a locale
                // that groups digits with commas.
                tab.text = "${it.shopName} ${String.format("%,d", it.reviewCount)}"
            }
            tabs.addTab(tab)
        }

        histories.indexOf(selectedTransferHistory).also {
            if (it >= 0) tabs.getTabAt(it)?.select()
        }

        // Attached after the initial select, so the rebuild's own selection is not reported to the
        // listener.
        tabs.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val transferHistory = tab.tag as? DesignerTransferHistory ?: return
                listener?.onTransferHistorySelected(transferHistory)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

        })
    }
}
