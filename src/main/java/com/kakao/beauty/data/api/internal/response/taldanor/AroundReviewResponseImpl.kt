/*
 * Immutable review summary pairing a Float average with a Long count, exposed as
 * AroundReviewResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AroundReviewResponse

internal data class AroundReviewResponseImpl(
	override val average: Float,
	override val count: Long
) : AroundReviewResponse
