/*
 * Pairs optional display text with an optional link, and is nested inside the compliance code
 * response.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ComplianceDetailLinkResponse

internal data class ComplianceDetailLinkResponseImpl(
  override val text: String?,
  override val link: String?,
) : ComplianceDetailLinkResponse
