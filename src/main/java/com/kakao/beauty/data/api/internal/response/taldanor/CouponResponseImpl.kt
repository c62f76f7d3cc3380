/*
 * Describes one coupon as a data class behind its interface, including its amounts, type, service
 * and end of validity.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.CouponResponse

/**
 * Only exclusiveCouponLink, exclusiveCouponType, status and appLink are nullable, so the other
 * eight fields must be present.
 */
internal data class CouponResponseImpl(
  override val id: Long,
  override val adoptable: Boolean,
  override val couponTypeId: Long,
  override val discountAmount: Int,
  override val endDateTimeOfValidity: String,
  override val exclusiveCouponLink: String?,
  override val exclusiveCouponType: String?,
  override val mustPayAmount: Int,
  override val name: String,
  override val status: String?,
  override val appLink: String?,
  override val serviceType: String,
) : CouponResponse
