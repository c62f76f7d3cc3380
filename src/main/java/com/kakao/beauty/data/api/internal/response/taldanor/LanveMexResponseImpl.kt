/*
 * Carries one item's id, service type and thumbnail URL as an immutable LanveMexResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.LanveMexResponse

data class LanveMexResponseImpl(
    override val id: Long,
    override val serviceType: String,
    override val photoThumbUrl: String
) : LanveMexResponse
