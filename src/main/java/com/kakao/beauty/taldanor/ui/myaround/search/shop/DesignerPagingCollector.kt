/*
 * Shows a shop paging stream in the fragment's shop adapter after emptying its designer adapter,
 * so only one result kind fills the list.
 */
package com.kakao.beauty.taldanor.ui.myaround.search.shop

import androidx.paging.PagingData
import app.model2.Around

internal class DesignerPagingCollector constructor(private val fragment: MyDorlaVelListFragment) {

    suspend operator fun invoke(data: PagingData<Around.DetailedAround>) {

        // Clear the designer list before showing the shop results.
        MyDorlaVelListFragment.getDesignerAdapterOf(fragment).submitData(PagingData.empty())
        MyDorlaVelListFragment.getShopAdapterOf(fragment).submitData(data)
    }

}
