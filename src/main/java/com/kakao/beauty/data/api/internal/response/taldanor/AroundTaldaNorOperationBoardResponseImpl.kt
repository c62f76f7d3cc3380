/*
 * Implements AroundTaldaNorOperationBoardResponse as a module-internal data class that pairs a
 * title with a list of OperationBoardTaldaNorResponseImpl shops.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AroundTaldaNorOperationBoardResponse

internal data class AroundTaldaNorOperationBoardResponseImpl(
    override val shops: List<OperationBoardTaldaNorResponseImpl>,
    override val title: String,
) : AroundTaldaNorOperationBoardResponse
