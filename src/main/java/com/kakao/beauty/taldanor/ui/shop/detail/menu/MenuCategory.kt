/*
 * Pairs a product category with the name shown for it.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.menu

import com.kakao.beauty.model.taldanor.ProductCategory

data class MenuCategory(
    val category: ProductCategory,
    val categoryName: String
)
