/*
 * Loads one product of a shop from MenuApi by shop and product ids.
 */
package app.reservation

import app.api.MenuApi

class GetMenuProductUseCase(
    private val taldanorMenuRepository: MenuApi
) {
    suspend fun getMenuProduct(shopId: Long, productId: Long) = taldanorMenuRepository.getProduct(shopId, productId)
}
