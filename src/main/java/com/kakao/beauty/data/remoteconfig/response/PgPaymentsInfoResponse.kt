/*
 * Moshi-mapped pair of non-null strings read from the "payScheme" and "installUri" keys.
 */
package com.kakao.beauty.data.remoteconfig.response

import com.squareup.moshi.Json

internal data class PgPaymentsInfoResponse(
    @Json(name = "payScheme") val payScheme: String,
    @Json(name = "installUri") val installUri: String
)
