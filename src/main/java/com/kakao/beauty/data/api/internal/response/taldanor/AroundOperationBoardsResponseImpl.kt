/*
 * Immutable data class for the operation-boards response. It holds a title plus shop and styler
 * lists typed as their Impl classes, and is visible only within this module.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AroundOperationBoardsResponse

internal data class AroundOperationBoardsResponseImpl(
    override val shops: List<AroundOperationBoardsShopImpl>,
    override val stylers: List<AroundOperationBoardsStylerImpl>,
    override val title: String,
) : AroundOperationBoardsResponse
