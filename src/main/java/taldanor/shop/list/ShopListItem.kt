/*
 * Sealed row model for the shop list: each subtype wraps one shop and picks its layout, and only
 * Square also carries an image URL.
 */
package taldanor.shop.list

import app.model2.Around

sealed class ShopListItem {
    data class Square(val shop: Around.DetailedAround, val imageUrl: String) : ShopListItem()
    data class Width290(val shop: Around.DetailedAround) : ShopListItem()
    data class WidthFull(val shop: Around.DetailedAround) : ShopListItem()
    data class Arrow(val shop: Around.DetailedAround) : ShopListItem()
}
