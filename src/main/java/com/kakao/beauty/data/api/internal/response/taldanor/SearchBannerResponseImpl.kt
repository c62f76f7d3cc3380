/*
 * Data class implementing SearchBannerResponse that groups five lists of
 * SearchBannerItemResponseImpl, one per keyword or style category.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.SearchBannerResponse

/**
 * Every list is non-null, so an empty category must be represented by an empty list rather than
 * null.
 */
data class SearchBannerResponseImpl(
    override val brandKeywords: List<SearchBannerItemResponseImpl>,

    override val nailBrandKeywords: List<SearchBannerItemResponseImpl>,

    override val estheticBrandKeywords: List<SearchBannerItemResponseImpl>,

    override val popularKeywords: List<SearchBannerItemResponseImpl>,

    override val popularStyles: List<SearchBannerItemResponseImpl>
) : SearchBannerResponse
