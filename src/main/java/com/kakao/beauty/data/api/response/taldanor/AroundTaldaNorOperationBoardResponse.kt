/*
 * Board with a title and a non-null list of OperationBoardTaldaNorResponse shops.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AroundTaldaNorOperationBoardResponse {
    val title: String
    val shops: List<OperationBoardTaldaNorResponse>
}
