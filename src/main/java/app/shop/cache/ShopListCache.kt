/*
 * Stores the shop list under one fixed KeyValueStore key. The getter returns an empty list when
 * the stored value is missing or is not a List.
 */
package app.shop.cache

import app.api.KeyValueStore
import app.model2.Around

class ShopListCache(
        private val repository: KeyValueStore
) {

    val shopList: List<Around.DetailedAround>
        get() = repository.get("common_data_key_shop_list") as? List<Around.DetailedAround> ?: emptyList()

    fun saveShopList(list: List<Around.DetailedAround>) {
        repository.put("common_data_key_shop_list", list)
    }

}
