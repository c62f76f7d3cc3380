/*
 * Data class holding one KageFileInfoResponseImpl as original, for KageInfoResponse.
 */
package com.kakao.beauty.data.api.internal.response

import com.kakao.beauty.data.api.response.KageInfoResponse

data class KageInfoResponseImpl(
    override val original: KageFileInfoResponseImpl
) : KageInfoResponse
