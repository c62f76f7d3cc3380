/*
 * Holds one style search result as an immutable value implementing StyleSearchResponse, keeping
 * nested shop, styler, tag, log and product data as their Impl classes.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.StyleSearchResponse

/**
 * Description, shop, styler, service log, tags and product details may be null; every other value
 * must be present.
 */
internal data class StyleSearchResponseImpl(
    override val description: String?,
    override val favorite: Boolean,
    override val favoriteCount: Int,
    override val id: Long,
    override val originalPhotoUrl: String,
    override val rectangleThumbUrl: String,
    override val serviceLogResponse: ServiceLogResponseImpl?,
    override val serviceType: String,
    override val shareLink: String,
    override val shop: ShopInStyleSearchResponseImpl?,
    override val styler: StylerInStyleSearchResponseImpl?,
    override val tags: List<TagInStyleSearchResponseImpl>?,
    override val title: String,
    override val productDetailResponses: List<ProductDetailResponseImpl>?
) : StyleSearchResponse
