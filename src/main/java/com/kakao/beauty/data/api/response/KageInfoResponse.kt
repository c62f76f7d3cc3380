package com.kakao.beauty.data.api.response

/**
 * Reached through KageResponse.info; original is non-null.
 */
interface KageInfoResponse {
    // 원본 파일 정보
    val original: KageFileInfoResponse
}
