/*
 * Publishes favoriteCount, plus one for a best shop, into the given LiveData; for example, 10
 * favorites with isBestShop gives 11.
 */
package com.kakao.beauty.taldanor.ui.shopdetail.home

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.model2.ShopDetail

class CountWithBestObserver(private val data: MediatorLiveData<Int>) : Observer<ShopDetail> {
    override fun onChanged(it: ShopDetail) {
        data.value = it.favoriteCount + if (it.isBestShop) 1 else 0
    }
}
