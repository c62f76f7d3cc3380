/*
 * Holds one agreement's type and agreed flag; agreedTime is nullable and may be absent.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AgreementResponse

internal data class AgreementResponseImpl(
    override val type: String,
    override val agreed: Boolean,
    override val agreedTime: String?
) : AgreementResponse
