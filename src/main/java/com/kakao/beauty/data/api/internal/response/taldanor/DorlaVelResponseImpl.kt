/*
 * Wraps one list of ShopContentImpl entries together with a hasNext flag and a totalCount.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.DorlaVelResponse

internal data class DorlaVelResponseImpl(
    override val contents: List<ShopContentImpl>,
    override val hasNext: Boolean,
    override val totalCount: Int
) : DorlaVelResponse
