package com.kakao.beauty.taldanor.analytics

import app.contentmeta.ContentMeta
import app.model2.ShopFilter

/**
 * The area tag picked on a theme screen. Around and All send fixed labels, as
 * LocationFilter.toFilterEvent does; only a normal tag sends its own text.
 */
internal fun toAreaFilterEvent(filter: ShopFilter): ContentMeta {
    val contentName = when (filter) {
        is ShopFilter.AroundFilter -> "\ub0b4\uc8fc\ubcc0"
        is ShopFilter.AllFilter -> "\uc804\uccb4"
        is ShopFilter.NormalFilter -> filter.text
    }

    return ContentMeta(
        name = contentName,
    )
}
