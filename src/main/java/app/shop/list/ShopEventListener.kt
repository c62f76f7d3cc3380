/*
 * Callback contract through which shop rows report a tapped shop.
 */
package app.shop.list

import app.model2.Around

interface ShopEventListener {

    
    fun onShopClick(shop: Around)

}
