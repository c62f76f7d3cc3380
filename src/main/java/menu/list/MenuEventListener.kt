/*
 * Adds a category selection callback to the menu-level listener that header and entry row bindings
 * receive.
 */
package menu.list

import com.kakao.beauty.model.taldanor.ProductCategory

interface MenuEventListener : menu.MenuEventListener {

    fun onCategorySelected(category: ProductCategory)
}
