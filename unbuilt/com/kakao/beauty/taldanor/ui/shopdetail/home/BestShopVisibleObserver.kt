package com.kakao.beauty.taldanor.ui.shopdetail.home

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.kakao.beauty.model.taldanor.ShopDetail

/**
 * setValue runs on the main thread only; posting from a background thread fails.
 */
class BestShopVisibleObserver(private val data: MediatorLiveData<Boolean>) : Observer<ShopDetail> {
    override fun onChanged(it: ShopDetail) {
        data.value = it.isBestShop
    }
}
