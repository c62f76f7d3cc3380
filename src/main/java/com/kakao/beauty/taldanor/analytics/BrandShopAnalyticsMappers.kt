package com.kakao.beauty.taldanor.analytics

import app.contentmeta.ContentMeta
import app.model2.BrandShop

/**
 * A brand shop banner, under its service type.
 */
internal fun BrandShop.toCategoryEvent(): ContentMeta {
    return ContentMeta(
        name = text,
        category = serviceType.name,
        linkUrl = appLink,
        imageUrl = imageUrl,
    )
}
