/*
 * Immutable search filter option pairing a code string with its text, exposed as
 * AroundSearchFilterResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AroundSearchFilterResponse

internal data class AroundSearchFilterResponseImpl(
	override val code: String,
	override val text: String
) : AroundSearchFilterResponse
