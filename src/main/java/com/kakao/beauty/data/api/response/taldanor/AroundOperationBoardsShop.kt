/*
 * Shop entry in AroundOperationBoardsResponse.shops; all three fields are non-null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AroundOperationBoardsShop {
    val id: Long
    val name: String
    val thumbnailImageUrl: String
}
