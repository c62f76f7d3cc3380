/*
 * Immutable value carrying a single splash ad banner image URL for SplashAdResponse consumers.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.SplashAdResponse

data class SplashAdResponseImpl(
    override val bannerImageUrl: String,
) : SplashAdResponse
