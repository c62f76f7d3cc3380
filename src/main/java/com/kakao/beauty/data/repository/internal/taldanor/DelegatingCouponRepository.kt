/*
 * Exposes coupon lookup and registration through CouponApi by handing each call to one BeautyApi
 * method and returning its Result2 unchanged, failures included. It keeps no state and caches
 * nothing, so every call reaches BeautyApi.
 */
package com.kakao.beauty.data.repository.internal.taldanor

import com.kakao.beauty.model.taldanor.Coupon
import result.Result2
import app.model2.Coupon3
import app.model2.RegisterCoupon
import app.api.BeautyApi
import app.api.CouponApi

class DelegatingCouponRepository(
    private val repository: BeautyApi
) : CouponApi {

    override suspend fun getCoupons(): Result2<List<Coupon>> {
        return repository.getAllCoupons()
    }

    override suspend fun getCouponByCode(code: String): Result2<Coupon> {
        return repository.findCouponByCode(code)
    }

    override suspend fun getCouponsForShop(shopId: Long): Result2<List<Coupon>> {
        return repository.getShopCoupons(shopId)
    }

    override suspend fun getCouponsForDesigner(
        shopId: Long,
        designerId: Long
    ): Result2<List<Coupon>> {
        return repository.getDesignerCoupons(shopId, designerId)
    }

    /**
     * The type id goes to getCouponTypes and its Coupon3 list is returned as is.
     */
    override suspend fun getCouponTypeBenefits(couponTypeId: Long): Result2<List<Coupon3>> {
        return repository.getCouponTypes(couponTypeId)
    }

    override suspend fun applyCouponToDesigner(
        shopId: Long,
        designerId: Long,
        couponId: Long
    ): Result2<RegisterCoupon> {
        // Named arguments keep shopId, designerId and couponId from being swapped, since all three
        // are Long.
        return repository.registerCouponByDesigner(
            shopId = shopId,
            designerId = designerId,
            couponId = couponId
        )
    }

    override suspend fun getCouponsForMenu(shopId: Long, menuId: Long): Result2<List<Coupon>> {
        return repository.getMenuCoupons(shopId, menuId)
    }

    override suspend fun applyCouponToMenu(
        shopId: Long,
        menuId: Long,
        couponId: Long
    ): Result2<RegisterCoupon> {
        // These Long arguments are positional, so their order must match registerCouponByMenu's
        // parameters: shopId, menuId, couponId.
        return repository.registerCouponByMenu(shopId, menuId, couponId)
    }

    /**
     * Lookup by coupon number uses a different BeautyApi call than the lookup by code in
     * getCouponByCode.
     */
    override suspend fun getCouponByNumber(couponNumber: String): Result2<Coupon> {
        return repository.findCouponByCouponNumber(couponNumber)
    }

    override suspend fun cancelCoupon(shopId: Long, couponId: Long): Result2<RegisterCoupon> {
        return repository.registerCouponByShop(
            shopId = shopId,
            couponId = couponId
        )
    }

}
