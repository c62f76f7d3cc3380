/*
 * Has the same three fields as AroundRadiusImpl but implements AroundRadiusResponse, and instances
 * of the two classes never compare equal.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AroundRadiusResponse

internal data class AroundRadiusResponseImpl(
	override val radius: String,
	override val selected: Boolean,
	override val text: String
) : AroundRadiusResponse
