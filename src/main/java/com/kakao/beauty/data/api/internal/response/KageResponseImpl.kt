/*
 * Pairs a non-null access_key with its info, a KageInfoResponseImpl, for KageResponse.
 */
package com.kakao.beauty.data.api.internal.response

import com.kakao.beauty.data.api.response.KageResponse

data class KageResponseImpl(
    override val access_key: String,
    override val info: KageInfoResponseImpl
) : KageResponse
