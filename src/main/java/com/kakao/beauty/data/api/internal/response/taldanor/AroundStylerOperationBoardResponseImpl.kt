/*
 * Internal data class implementing AroundStylerOperationBoardResponse; its stylers property
 * narrows to a list of the concrete OperationBoardStylerResponseImpl type, alongside a non-null
 * title.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AroundStylerOperationBoardResponse

internal data class AroundStylerOperationBoardResponseImpl(
    override val stylers: List<OperationBoardStylerResponseImpl>,
    override val title: String,
): AroundStylerOperationBoardResponse
