/*
 * Holds a location tag's text and count as an immutable value implementing LocationTagResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.LocationTagResponse

data class LocationTagResponseImpl(
    override val count: Int,
    override val text: String
) : LocationTagResponse
