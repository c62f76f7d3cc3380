/*
 * Banner data holding an image URL string and an app link string.
 */
package com.kakao.beauty.data.api.response.taldanor

interface CrossCouponAppBannerResponse {
    val imageUrl: String

    val appLink: String
}
