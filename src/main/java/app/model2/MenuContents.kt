/*
 * Groups menu entries under one product category and its name.
 */
package app.model2

import com.kakao.beauty.model.taldanor.ProductCategory

data class MenuContents(
    val category: ProductCategory,
    val categoryName: String,
    val menus: List<MenuEntry2>
)
