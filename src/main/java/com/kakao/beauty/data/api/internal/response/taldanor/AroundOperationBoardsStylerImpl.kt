/*
 * Immutable value with a styler's career years, display level, id, name, shop id, shop name and
 * thumbnail URL; being internal, it is visible outside this module only as
 * AroundOperationBoardsStyler.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AroundOperationBoardsStyler

internal data class AroundOperationBoardsStylerImpl(
	override val careerYears: Int,
	override val displayLevel: String,
	override val id: Long,
	override val name: String,
	override val shopId: Int,
	override val shopName: String,
	override val thumbnailImageUrl: String
) : AroundOperationBoardsStyler
