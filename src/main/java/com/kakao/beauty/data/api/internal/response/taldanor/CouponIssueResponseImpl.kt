/*
 * Describes the result of issuing a coupon; all five fields are non-null, and mustPayAmount is a
 * String here.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.CouponIssueResponse

internal data class CouponIssueResponseImpl(
  override val couponName: String,
  override val discountAmount: Int,
  override val expiredDate: String,
  override val mustPayAmount: String,
  override val success: Boolean,
) : CouponIssueResponse
