/*
 * Dialog dismiss listener that, when retryAllowed is false, retries the shop paging list and
 * refreshes the row for the given shop.
 */
package com.kakao.beauty.taldanor.ui.myaround.search.shop

import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import app.model2.ShopRegister

class RetryOnDismissListener constructor(
    private val retryAllowed: Boolean,
    private val fragment: MyDorlaVelListFragment,
    private val shopRegister: ShopRegister
) : DefaultDialogFragment.DismissListener {

    override fun onDismiss() {

        // When retryAllowed is true, dismissing the dialog does nothing.
        if (!retryAllowed) {
            val adapter = MyDorlaVelListFragment.getShopAdapterOf(fragment)
            adapter.retry()
            adapter.refreshShopItem(shopRegister.shopId)
        }
    }

}
