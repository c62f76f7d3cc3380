/*
 * Represents one local search address result with coordinates and an optional road address,
 * implementing LocalSearchAddressResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.LocalSearchAddressResponse

/**
 * Latitude and longitude are non-null Doubles, and only roadAddress may be absent.
 */
internal data class LocalSearchAddressResponseImpl(
    override val address: String,
    override val latitude: Double,
    override val longitude: Double,
    override val roadAddress: String?,
) : LocalSearchAddressResponse
