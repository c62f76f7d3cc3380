/*
 * Thin wrapper that asks SearchApi for a shop's detailed record by id and returns the call's
 * Result2 unchanged.
 */
package app.shop.cache

import app.api.SearchApi
import app.model2.UnRegisterShop
import result.Result2

class ShopDetailFetcher(private val repository: SearchApi) {

    /**
     * 샵 상세정보를 조회한다.
     */
    suspend fun fetchShopDetail(shopId: Long): Result2<UnRegisterShop> {
        return repository.getShopDetail(shopId = shopId)
    }

}
