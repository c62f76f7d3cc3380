/*
 * All four styler properties are nullable, id included.
 */
package com.kakao.beauty.data.api.response.taldanor

interface ProductDetailStylerResponse {
    val id: Long?
    val nickName: String?
    val photoUrl: String?
    val displayLevel: String?
}
