/*
 * Describes one theme banner as an immutable ThemeBannerResponse that can hold lists of products
 * and shops from this package's banner response classes.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ThemeBannerResponse

/**
 * Only id, bannerType and imageUrl are non-null; products and shops can be null rather than empty,
 * so callers must check before iterating.
 */
internal data class ThemeBannerResponseImpl(
    override val appLinkUrl: String?,
    override val bannerType: String,
    override val id: Long,
    override val title: String?,
    override val imageUrl: String,
    override val products: List<ProductInBannerResponseImpl>?,
    override val shops: List<ShopInBannerResponseImpl>?
) : ThemeBannerResponse
