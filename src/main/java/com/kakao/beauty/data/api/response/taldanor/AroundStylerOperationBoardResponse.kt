/*
 * Board with a title and a non-null list of OperationBoardStylerResponse.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AroundStylerOperationBoardResponse {
    val title: String
    val stylers: List<OperationBoardStylerResponse>
}
