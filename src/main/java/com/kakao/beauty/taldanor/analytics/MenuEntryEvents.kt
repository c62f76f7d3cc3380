package com.kakao.beauty.taldanor.analytics

import app.contentmeta.ContentMeta
import app.model2.MenuEntry2
import com.kakao.beauty.analytics.model.AnalyticsContentType

/**
 * A menu picked from a list, in the pattern of MenuDetail.toMenuDetailEvent: the menu, its shop
 * as provider and its designer as author.
 */
internal fun MenuEntry2.toMenuItemEvent(): ContentMeta {
    return ContentMeta(
        name = name,
        id = id.toString(),
        imageUrl = imageUrl,
        providerId = shopId.toString(),
        providerName = shopName,
        providerType = AnalyticsContentType.SHOP.toString(),
        authorId = designerId.toString(),
    )
}
