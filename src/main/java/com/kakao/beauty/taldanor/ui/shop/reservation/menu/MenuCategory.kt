/*
 * Pairs a product category with the display name to show for it.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation.menu

import com.kakao.beauty.model.taldanor.ProductCategory

data class MenuCategory(val category: ProductCategory, val categoryName: String)
