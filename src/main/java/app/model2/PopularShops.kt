/*
 * Bundles a list of shops under one product category, with its display name, an app-link URI and a
 * tag.
 */
package app.model2

import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.Shop

data class PopularShops(
    val category: ProductCategory,

    val categoryName: String,

    val shops: List<Shop>,

    val appLinkUri: String,

    val tag: String


)
