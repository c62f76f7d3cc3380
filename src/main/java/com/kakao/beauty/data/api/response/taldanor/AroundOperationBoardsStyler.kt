/*
 * Styler entry in AroundOperationBoardsResponse.stylers; its shopId is an Int, unlike the Long id.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AroundOperationBoardsStyler {
    val id: Long
    val name: String
    val displayLevel: String
    val shopId: Int
    val shopName: String
    val careerYears: Int
    val thumbnailImageUrl: String
}
