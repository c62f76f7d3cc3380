/*
 * Holds a product category and its name, copied from menu contents.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.menu

import com.kakao.beauty.model.taldanor.ProductCategory

data class MenuCategory(
    val category : ProductCategory,
    val categoryName : String
)
