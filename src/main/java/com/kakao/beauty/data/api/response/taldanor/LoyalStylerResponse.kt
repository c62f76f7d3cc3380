/*
 * Six non-null properties pairing a styler's id and name with its shop.
 */
package com.kakao.beauty.data.api.response.taldanor

interface LoyalStylerResponse {
    val id: Long
    val nickName: String
    val photoUrl: String
    val shopName: String
    val shopId: Long
    val displayLevelName: String
}
