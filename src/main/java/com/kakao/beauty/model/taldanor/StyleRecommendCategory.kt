/*
 * Enumerates the style recommend categories A through D plus UNKNOWN.
 */
package com.kakao.beauty.model.taldanor

enum class StyleRecommendCategory {
    RECOMMEND_STYLE_A,
    RECOMMEND_STYLE_B,
    RECOMMEND_STYLE_C,
    RECOMMEND_STYLE_D,
    UNKNOWN
}
