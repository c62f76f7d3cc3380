/*
 * Carries a single non-null banner image URL.
 */
package com.kakao.beauty.data.api.response.taldanor

interface SplashAdResponse {
    val bannerImageUrl: String
}
