/*
 * Registers a coupon through the repository call that matches its type and needed id, then turns
 * whatever that call returns into a Result of Unit.
 */
package com.kakao.beauty.domain.taldanor.coupon

import result.Result2 as Result
import com.kakao.beauty.model.taldanor.Coupon
import app.beauty.domain.data.repository.taldanor.TaldanorCouponRepository

class RegisterCouponByTypeUseCase(private val taldanorCouponRepository: TaldanorCouponRepository) {
    /**
     * productId and styleId matter only for their own coupon type. A missing one falls through to
     * the failure branch.
     */
    suspend fun register(couponId: Long, productId: Long? = null, styleId: Long? = null, accountId: Long, type: Coupon.Type): Result<Unit> = when {
        type == Coupon.Type.SHOP_EXCLUSIVE -> taldanorCouponRepository.registerShopCoupon(couponId, accountId)
        // A product coupon whose productId is null skips this branch and ends in the else failure.
        type == Coupon.Type.PRODUCT_EXCLUSIVE && productId != null -> taldanorCouponRepository.registerProductCoupon(
            couponId = couponId,
            productId = productId,
            accountId = accountId
        )
        // For example, STYLER_EXCLUSIVE with styleId null returns the else failure without calling
        // the repository.
        type == Coupon.Type.STYLER_EXCLUSIVE && styleId != null -> taldanorCouponRepository.registerStylerCoupon(couponId, styleId, accountId)
        else -> Result.Failure(Exception("알 수 없는 쿠폰 타입"))
    }.run {
        // Success drops its data, Failure keeps the same exception, and Idle passes through.
        when (this) {
            is Result.Success -> Result.Success(Unit)
            is Result.Failure -> Result.Failure(this.exception)
            is Result.Idle -> Result.Idle
        }
    }
}
