/*
 * Magazine detail contract where only id and magazineTags are non-null; every other property,
 * viewCount included, may be null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface MagazineDetailResponse {
    val id: Long
    val viewCount: Int?
    val magazineLink: String?
    val title1: String?
    val title2: String?
    val title3: String?
    val representativeImageUrl: String?
    val thumbnailImageUrl: String?
    val magazineTags: List<String>
}
