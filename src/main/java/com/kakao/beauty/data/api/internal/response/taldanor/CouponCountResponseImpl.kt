/*
 * Wraps one non-null Long count of coupons behind its interface.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.CouponCountResponse

internal data class CouponCountResponseImpl(
  override val count: Long,
) : CouponCountResponse
