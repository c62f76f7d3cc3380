/*
 * Holds a hash and an impression id behind the public FeedbackLogResponse interface.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.FeedbackLogResponse

internal data class FeedbackLogResponseImpl(
    override val hash: String,
    override val impressionId: String
) : FeedbackLogResponse
