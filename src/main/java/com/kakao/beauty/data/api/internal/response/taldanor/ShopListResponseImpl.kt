/*
 * Holds one page of shop results with paging counts and a hasNext flag; shops and
 * mainCallForOnlyKeyword may be null, so callers must handle their absence.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ShopListResponse

/**
 * Internal, so code outside this module sees it only as ShopListResponse.
 */
internal data class ShopListResponseImpl(
    override val hasNext: Boolean,
    override val page: Int,
    override val pageableCount: Int,
    override val resultCount: Int,
    override val mainCallForOnlyKeyword: MainCallForOnlyKeywordImpl?,
    override val shops: List<ShopResponseImpl>?,
    override val totalCount: Int
) : ShopListResponse
