/*
 * Turns a ShopDetail's detailInfos into a list of ShopDetailInfoItem. All of the conversion is
 * handed to ShopDetailItems.fromInfos, and none happens in this mapper.
 */
package com.kakao.beauty.taldanor.ui.shopdetail.home

import androidx.arch.core.util.Function
import com.kakao.beauty.taldanor.ui.shopdetail.ShopDetailInfoItem
import com.kakao.beauty.taldanor.ui.shopdetail.ShopDetailItems
import app.model2.ShopDetail

object ShopDetailItemsMapper : Function<ShopDetail, List<ShopDetailInfoItem>> {
    override fun apply(shopDetail: ShopDetail): List<ShopDetailInfoItem> =
        ShopDetailItems.fromInfos(shopDetail.detailInfos)
}
