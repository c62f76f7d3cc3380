package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.MenuCategory
import com.kakao.beauty.hairshop.data.PriceItem
import com.google.gson.annotations.SerializedName

/**
 * 카테고리별 가격 항목 목록을 정의한다.
 */
data class ShopPriceFilter(
        @SerializedName("category")
        val category: MenuCategory,

        @SerializedName("priceItems")
        val priceItems: List<PriceItem>
)
