/*
 * Board with a title plus separate styler and shop lists, all non-null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AroundOperationBoardsResponse {
    val title: String
    val stylers: List<AroundOperationBoardsStyler>
    val shops: List<AroundOperationBoardsShop>
}
