/*
 * Contract between the home-screen layouts and their owner: LiveData that the layouts observe for
 * favorite state and counts, plus click callbacks that each receive the ShopDetail being shown.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.home

import androidx.lifecycle.LiveData
import app.model2.ShopDetail

interface ShopDetailEventListener {

    val favorite: LiveData<Boolean>

    val favoriteCount: LiveData<Int>

    fun onShopInfoClick(shopDetail: ShopDetail)

    fun onMapClick(shopDetail: ShopDetail)

    fun onReviewClick(shopDetail: ShopDetail)

    val reviewCount: LiveData<Int>

    fun onReservationClick(shopDetail: ShopDetail)

    fun onLikeClick(shopDetail: ShopDetail, withCurrentLikeState: Boolean)

    fun onShareClick(shopDetail: ShopDetail)

}
