/*
 * Internal data class implementing AroundStylerLocationResponse with a single nullable distance,
 * held as a String rather than a number.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AroundStylerLocationResponse

internal data class AroundStylerLocationResponseImpl(
    override val distance: String?,
) : AroundStylerLocationResponse
