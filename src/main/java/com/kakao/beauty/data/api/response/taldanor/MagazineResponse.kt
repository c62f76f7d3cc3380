/*
 * Unlike MagazineDetailResponse, the three titles here are non-null; only the image URLs are
 * nullable.
 */
package com.kakao.beauty.data.api.response.taldanor

interface MagazineResponse {

    val id: Long
    val title1: String
    val title2: String
    val title3: String
    val representativeImageUrl: String?
    val thumbnailImageUrl: String?

}
