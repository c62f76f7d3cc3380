/*
 * The three kinds of row the expandable list shows; the adapter picks a layout and holder by each
 * item's subclass and uses its hashCode as the item id.
 */
package app.shop.detail

import app.model2.ShopLicense
import com.kakao.beauty.taldanor.ui.menu.detail.info.MenuDetailInfoItem

sealed class ListItem {

    data class ShopLicenseItem(val shopLicense: ShopLicense) : ListItem() {
        override fun toString(): String = "ShopLicense(shopLicense=$shopLicense)"
    }

    object ExpandToggleItem : ListItem()

    data class RefundItem(val rule: MenuDetailInfoItem) : ListItem() {
        override fun toString(): String = "Refund(rule=$rule)"
    }
}
