/*
 * Exposes one read-only Long count for a coupon count response.
 */
package com.kakao.beauty.data.api.response.taldanor

interface CouponCountResponse {
    val count: Long
}
