/*
 * Immutable MobileCertificationResponse value of key, datetime and integer digits, all non-null.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.MobileCertificationResponse

internal data class MobileCertificationResponseImpl(
    override val datetime: String,
    override val digits: Int,
    override val key: String
) : MobileCertificationResponse
