/*
 * Models the rows of the menu list. Every row carries its category so rows stay tied to their
 * group, and data class equality feeds the hashCode-based stable ids.
 */
package menu.list

import app.model2.MenuEntry2
import com.kakao.beauty.model.taldanor.ProductCategory

sealed class MenuItem2 {

    abstract val category: ProductCategory

    data class Header(
        override val category: ProductCategory,
        val categoryName: String
    ) : MenuItem2()

    data class Contents(
        override val category: ProductCategory,
        val categoryName: String,
        val menu: MenuEntry2
    ) : MenuItem2()

    data class Divider(
        override val category: ProductCategory
    ) : MenuItem2()
}
