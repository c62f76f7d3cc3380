/*
 * Holds one shop's id, name and thumbnail URL as an immutable value that code outside this module
 * reaches only through AroundOperationBoardsShop.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AroundOperationBoardsShop

internal data class AroundOperationBoardsShopImpl(
	override val id: Long,
	override val name: String,
	override val thumbnailImageUrl: String
) : AroundOperationBoardsShop
