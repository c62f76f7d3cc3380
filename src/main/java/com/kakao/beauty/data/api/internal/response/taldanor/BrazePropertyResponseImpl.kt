/*
 * Internal data class implementing BrazePropertyResponse with a name and a treatment date kept as
 * raw strings.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.BrazePropertyResponse

internal data class BrazePropertyResponseImpl(
    override val name: String,
    override val treatmentDate: String,
) : BrazePropertyResponse
