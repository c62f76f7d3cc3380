/*
 * Immutable price range holding min and max Int bounds plus text and type strings, exposed as
 * AroundPriceRangeResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AroundPriceRangeResponse

internal data class AroundPriceRangeResponseImpl(
	override val max: Int,
	override val min: Int,
	override val text: String,
	override val type: String
) : AroundPriceRangeResponse
