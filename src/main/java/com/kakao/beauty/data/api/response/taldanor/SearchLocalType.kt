package com.kakao.beauty.data.api.response.taldanor

/**
 * Two constants; SearchLocalResponse.type is declared as a String rather than as this enum.
 */
enum class SearchLocalType {
    ADDRESS,
    PLACE,
}
