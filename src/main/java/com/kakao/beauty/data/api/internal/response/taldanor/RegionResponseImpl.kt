/*
 * Immutable region record in which `mname1` is the only non-null field; the other seven, including
 * both ids and `regionName`, may be null and need checks before use.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.RegionResponse

data class RegionResponseImpl(
    override val mid1: String?,
    override val mid2: String?,
    override val mname1: String,
    override val mname2: String?,
    override val mname3: String?,
    override val groupRegionId: String?,
    override val regionId: String?,
    override val regionName: String?,
) : RegionResponse
