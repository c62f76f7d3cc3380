/*
 * Carries the single success flag of a mobile certification code check behind its interface.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.CheckMobileCertificationCodeResponse

internal data class CheckMobileCertificationCodeResponseImpl(
  override val success: Boolean,
) : CheckMobileCertificationCodeResponse
