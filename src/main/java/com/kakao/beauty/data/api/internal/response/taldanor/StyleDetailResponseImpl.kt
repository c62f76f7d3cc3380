/*
 * Holds the detail of a single style as an immutable data class behind the StyleDetailResponse
 * interface. Nested values such as products, photo, shop and styler are typed as the concrete Impl
 * classes of this package.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.StyleDetailResponse

/**
 * Every non-null property, including shop and resizedPhoto, must be supplied at construction.
 * Styler, tags, recommendations, tip, nail fields, shareLink and productDetailResponses may be
 * null, so readers must handle their absence.
 */
internal data class StyleDetailResponseImpl(
    override val id: Long,
    override val favoriteCount: Long,
    override val favorite: Boolean,
    override val originalPhotoUrl: String,
    override val photoThumbUrl: String,
    override val products: List<ProductResponseImpl>,
    override val resizedPhoto: PhotoResponseImpl,
    override val shop: StyleDetailShopResponseImpl,
    override val styler: StyleDetailStylerResponseImpl?,
    override val tags: List<StyleTagResponseImpl>?,
    override val recommendations: List<String>?,
    override val stylingTip: String?,
    override val serviceType: String,
    override val nailTitle: String?,
    override val nailKeywords: List<String>?,
    override val nailKeywordList: List<NailKeywordResponseImpl>?,
    override val shareLink: String?,
    override val productDetailResponses: List<ProductDetailResponseImpl>?
) : StyleDetailResponse
