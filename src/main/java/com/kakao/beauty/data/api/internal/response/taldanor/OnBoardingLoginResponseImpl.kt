/*
 * Holds a list of banner image URLs and a description, and exposes them through the
 * OnBoardingLoginResponse interface.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.OnBoardingLoginResponse

internal data class OnBoardingLoginResponseImpl(
    override val bannerImageUrls: List<String>,
    override val description: String
) : OnBoardingLoginResponse
