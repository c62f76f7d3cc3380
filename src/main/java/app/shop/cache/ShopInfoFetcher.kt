package app.shop.cache

import app.api.SearchApi
import app.model2.UnRegisterShop
import result.Result2

class ShopInfoFetcher(private val repository: SearchApi) {

    
    suspend fun fetchShopInfo(shopId: Long): Result2<UnRegisterShop> {
        // Sends the request (postShopSummary); the result passes through unchanged.
        val shopResult = repository.postShopSummary(shopId = shopId)
        return shopResult
    }

}
