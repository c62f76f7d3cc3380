/*
 * Data class behind KageFileInfoResponse, carrying one non-null file name.
 */
package com.kakao.beauty.data.api.internal.response

import com.kakao.beauty.data.api.response.KageFileInfoResponse

data class KageFileInfoResponseImpl(
    override val filename: String
) : KageFileInfoResponse
