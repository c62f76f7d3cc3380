/*
 * Copies the isBestShop flag of each observed ShopDetail into the given MediatorLiveData,
 * replacing any earlier value.
 */
package com.kakao.beauty.taldanor.ui.shopdetail.home

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.model2.ShopDetail

class BestShopVisibleObserver(private val data: MediatorLiveData<Boolean>) : Observer<ShopDetail> {
    override fun onChanged(it: ShopDetail) {
        data.value = it.isBestShop
    }
}
