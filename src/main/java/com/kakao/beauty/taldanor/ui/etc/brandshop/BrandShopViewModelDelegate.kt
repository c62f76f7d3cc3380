/*
 * Contract for the brand shop part of a view model: it takes shop events, reloads shops on demand
 * and publishes results and errors as LiveData.
 */
package com.kakao.beauty.taldanor.ui.etc.brandshop

import androidx.lifecycle.LiveData
import resources2.Event

interface BrandShopViewModelDelegate : BrandShopEventListener {
  suspend fun refreshBrandShops()
  val errorMessage: LiveData<Event<String>>
  val brandShopItems: LiveData<Event<BrandShopItem>>
}
