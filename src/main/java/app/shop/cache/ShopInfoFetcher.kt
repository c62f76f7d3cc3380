/*
 * Thin wrapper that asks SearchApi for a shop's summary by id and returns its Result2 as is.
 */
package app.shop.cache

import app.api.SearchApi
import app.model2.UnRegisterShop
import result.Result2

class ShopInfoFetcher(private val repository: SearchApi) {

    
    suspend fun fetchShopInfo(shopId: Long): Result2<UnRegisterShop> {
        return repository.getShopSummary(shopId = shopId)
    }

}
