/*
 * Holds a hash and an impression ID, implementing ServiceLogResponse as an immutable internal data
 * class.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ServiceLogResponse

internal data class ServiceLogResponseImpl(
    override val hash: String,
    override val impressionId: String
) : ServiceLogResponse
