package com.kakao.beauty.data.api.response

/**
 * Reached through KageInfoResponse.original; filename is non-null.
 */
interface KageFileInfoResponse {
    // 원본 파일 이름
    val filename: String
}
