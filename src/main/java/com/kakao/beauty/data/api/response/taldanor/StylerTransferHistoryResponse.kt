/*
 * One shop in a styler's history, with a review count and an atWork flag.
 */
package com.kakao.beauty.data.api.response.taldanor

interface StylerTransferHistoryResponse {
    val stylerId: Long
    val shopId: Long
    val shopName: String
    val reviewCount: Int
    val atWork: Boolean
}
