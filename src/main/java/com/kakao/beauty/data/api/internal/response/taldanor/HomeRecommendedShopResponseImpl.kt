/*
 * Holds recommended shops; both the link and the list may be null, and a null list is not the same
 * as an empty one.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.HomeRecommendedShopResponse

internal data class HomeRecommendedShopResponseImpl(
    override val moreUrl: String?,
    override val shops: List<HomeShopResponseImpl>?
) : HomeRecommendedShopResponse
