/*
 * Describes one shop section of a combined search: its shop list, a target URL and the total
 * count.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.SearchAllShopResponse

internal data class SearchAllShopResponseImpl(
    override val shops: List<ShopResponseImpl>,
    override val targetUrl: String,
    override val totalCount: Int
) : SearchAllShopResponse
