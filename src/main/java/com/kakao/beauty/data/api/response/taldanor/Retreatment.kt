package com.kakao.beauty.data.api.response.taldanor

/**
 * Three constants; ReviewResponse.retreatment is declared as a String, not as this enum.
 */
enum class Retreatment {
    FRESH,
    RETREATMENT,
    UNKNOWN
}
