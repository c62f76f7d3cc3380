/*
 * Style list entry; the original photo, shop id, styler id and service log may each be null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface StyleResponse {
    val id: Long
    val photoThumbUrl: String
    val originalPhotoUrl: String?
    val favorite: Boolean
    val shopId: Long?
    val stylerId: Long?
    val serviceLogResponse: ServiceLogResponse?
}
