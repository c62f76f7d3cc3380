/*
 * Builds analytics content records from a menu entry, one for an order and one for a detail view.
 * Both name the menu by its name and id and give its shop as provider; they differ in the type
 * string, image, author and custom properties.
 */
package com.kakao.beauty.taldanor.analytics

import app.contentmeta.ContentMeta
import app.model2.DesignerSummary
import app.model2.MenuEntry2
import com.kakao.beauty.analytics.model.AnalyticsContentType
import com.kakao.beauty.analytics.model.AnalyticsParam
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType
import java.util.Locale

internal fun MenuEntry2.toProductOrderEvent(serviceType: ServiceType): ContentMeta {
    val map: MutableMap<String, String> = mutableMapOf()
    map.put(AnalyticsParam.SHOP_CATEGORY.toString(), serviceType.name)

    return ContentMeta(
        name = name,
        id = id.toString(),
        type = AnalyticsContentType.PRODUCT.toString(),
        imageUrl = imageUrl,
        providerId = shopId.toString(),
        providerName = shopName,
        providerType = AnalyticsContentType.SHOP.toString(),
        customProps = map,
    )
}

/**
 * Designer and category may be left out; a null designer leaves authorId and authorName empty, and
 * a null category leaves category empty.
 */
internal fun MenuEntry2.toProductDetailEvent(
    designer: DesignerSummary.ReservationSummary? = null,
    category: ProductCategory? = null
): ContentMeta {
    // Locale.ROOT makes the lowercased type string the same whatever the device locale.
    return ContentMeta(
        name = name,
        id = id.toString(),
        type = AnalyticsContentType.PRODUCT.toString().lowercase(Locale.ROOT),
        category = category?.name,
        providerId = shopId.toString(),
        providerName = shopName,
        authorId = designer?.id?.toString(),
        authorName = designer?.name,
        customProps = mapOf("price_amt" to salePrice),
    )
}
