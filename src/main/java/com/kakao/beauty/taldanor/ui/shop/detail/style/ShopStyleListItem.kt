/*
 * Sealed set of filter chips for a shop's style list: an "all" entry, a gender choice or a product
 * category.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.style

import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.ProductCategory

sealed class ShopStyleListItem {
    object AllItem : ShopStyleListItem()
    data class GenderType(val gender: Gender) : ShopStyleListItem()
    data class ProductType(val category: ProductCategory) : ShopStyleListItem()
}
