/*
 * Wraps a single, possibly null, AdShopResponseImpl behind the AdShopListResponse interface.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AdShopListResponse

internal data class AdShopListResponseImpl(override val shop: AdShopResponseImpl?) : AdShopListResponse
