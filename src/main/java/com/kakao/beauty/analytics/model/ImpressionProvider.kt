/*
 * Two-valued enum naming an impression provider, with no extra data.
 */
package com.kakao.beauty.analytics.model

enum class ImpressionProvider {
    TOROS,
    DUO
}
