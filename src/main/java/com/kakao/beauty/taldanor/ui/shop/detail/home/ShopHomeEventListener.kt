/*
 * Defines the contract between the shop home tab views and the object that holds their state. The
 * views observe three LiveData values and report taps through callbacks that receive the
 * ShopDetail, Designer, Review or designer id of the tapped row.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.home

import androidx.lifecycle.LiveData
import app.model2.ShopDetail
import com.kakao.beauty.model.taldanor.Designer
import com.kakao.beauty.model.taldanor.Review

/**
 * State and clicks of the shop home tab sections (shop info, representative designers, replies).
 */
interface ShopHomeEventListener {
    val favorite: LiveData<Boolean>
    val favoriteCount: LiveData<Int>
    val reviewCount: LiveData<Int>

    fun onFavoriteClick(shopInfo: ShopDetail, favorite: Boolean)
    fun onShopInfoClick(shopInfo: ShopDetail)
    fun onMenuMoreClick(shopInfo: ShopDetail)
    fun onReviewMoreClick(shopData: ShopDetail)
    fun onCallClick(shopInfo: ShopDetail)
    fun onMapClick(shopInfo: ShopDetail)

    fun onDesignerProfileClick(designerId: Long)
    fun onDesignerClick(designer: Designer)
    fun onDesignerReservationClick(designer: Designer)

    fun onReplyProfileClick(review: Review)
}
