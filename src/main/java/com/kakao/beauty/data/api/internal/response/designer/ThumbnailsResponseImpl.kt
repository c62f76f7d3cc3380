/*
 * Immutable set of three image URLs implementing ThumbnailsResponse.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.ThumbnailsResponse
import com.squareup.moshi.Json

internal data class ThumbnailsResponseImpl(
    @Json(name = "1080") override val largeUrl: String,
    @Json(name = "750") override val mediumUrl: String,
    @Json(name = "375x375") override val smallUrl: String
) : ThumbnailsResponse
