/*
 * Groups combined search results into hair shops, nail shops, styles and a keyword-only main call;
 * each section is nullable, so any can be absent.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.SearchAllResponse

internal data class SearchAllResponseImpl(
    override val hairShops: SearchAllShopResponseImpl?,
    override val mainCallForOnlyKeyword: MainCallForOnlyKeywordImpl?,
    override val nailShops: SearchAllShopResponseImpl?,
    override val styles: SearchAllStyleResponseImpl?
) : SearchAllResponse
