/*
 * Groups recommended shops with one app link URI for the whole list.
 */
package app.model2

import com.kakao.beauty.model.taldanor.Shop

data class RecommendedShops(
        val appLinkUri: String,
        val shops: List<Shop>
)
