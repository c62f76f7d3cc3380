/*
 * Shows a designer paging stream in the fragment's designer adapter after emptying its shop
 * adapter, the reverse of DesignerPagingCollector.
 */
package com.kakao.beauty.taldanor.ui.myaround.search.shop

import androidx.paging.PagingData
import app.model2.DesignerSummary

internal class ShopPagingCollector constructor(private val fragment: MyDorlaVelListFragment) {

    suspend operator fun invoke(data: PagingData<DesignerSummary.AroundSummary>) {

        // Clear the shop list before showing the designer results.
        MyDorlaVelListFragment.getShopAdapterOf(fragment).submitData(PagingData.empty())
        MyDorlaVelListFragment.getDesignerAdapterOf(fragment).submitData(data)
    }
}
