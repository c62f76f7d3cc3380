/*
 * Holds a compliance code with subject, detail and a nested detail link, where every field may be
 * null.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ComplianceCodeResponse

internal data class ComplianceCodeResponseImpl(
  override val code: String?,
  override val subject: String?,
  override val detail: String?,
  override val complianceDetailLink: ComplianceDetailLinkResponseImpl?,
) : ComplianceCodeResponse
