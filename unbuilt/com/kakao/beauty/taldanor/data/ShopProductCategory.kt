/*
 * Groups the products of one menu category with the category's display name, as parsed from JSON.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.MenuCategory
import com.google.gson.annotations.SerializedName

/**
 * 상품 카테고리 정보 및 그 안의 상품 리스트이다.
 */
data class ShopProductCategory(
    @SerializedName("category")
    val category: MenuCategory,

    @SerializedName("categoryName")
    val categoryName: String,

    @SerializedName("products")
    val products: List<ShopProduct>
) {
    /**
     * True only for MenuCategory.SPECIAL. It is worked out on each read and is not a constructor
     * property, so equals and toString ignore it.
     */
    val isSpecial: Boolean
        get() = category == MenuCategory.SPECIAL
}
