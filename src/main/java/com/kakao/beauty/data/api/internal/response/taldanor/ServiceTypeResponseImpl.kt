/*
 * Pairs a code with a display name, implementing ServiceTypeResponse as an immutable internal data
 * class.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ServiceTypeResponse

internal data class ServiceTypeResponseImpl(
    override val code: String,
    override val name: String
) : ServiceTypeResponse
