/*
 * A non-null description plus a non-null list of banner image URL strings.
 */
package com.kakao.beauty.data.api.response.taldanor

interface OnBoardingLoginResponse {

    val description: String

    val bannerImageUrls: List<String>
}
