package app.api

import com.kakao.beauty.model.taldanor.Coupon
import result.Result2
import app.model2.Coupon3
import app.model2.RegisterCoupon

/**
 * 쿠폰 관련 서버 API 호출
 */
interface CouponApi {
    /** 쿠폰 혜택 조회 */
    suspend fun getCouponTypeBenefits(couponTypeId: Long): Result2<List<Coupon3>>
    
    /** 쿠폰 상점 조회 */
    suspend fun getCouponsForShop(shopId: Long): Result2<List<Coupon>>
    
    /** 쿠폰 전체 조회 */
    suspend fun getCoupons(): Result2<List<Coupon>>
    
    /** 상점 ID, 메뉴 ID에 등록된 쿠폰 조회 */
    suspend fun getCouponsForMenu(shopId: Long, menuId: Long): Result2<List<Coupon>>
    
    /** 상점 ID, 디자이너 ID에 등록된 쿠폰 조회 */
    suspend fun getCouponsForDesigner(shopId: Long, designerId: Long): Result2<List<Coupon>>
    
    /** 쿠폰 조회 */
    suspend fun getCouponByNumber(couponNumber: String): Result2<Coupon>
    
    /** 쿠폰 조회 */
    suspend fun getCouponByCode(code: String): Result2<Coupon>
    
    /** 쿠폰 디자이너 등록 */
    suspend fun applyCouponToDesigner(shopId: Long, designerId: Long, couponId: Long): Result2<RegisterCoupon>
    
    /** 쿠폰 메뉴 등록 */
    suspend fun applyCouponToMenu(shopId: Long, menuId: Long, couponId: Long): Result2<RegisterCoupon>
    
    /** 쿠폰 예약 취소 */
    suspend fun cancelCoupon(shopId: Long, couponId: Long): Result2<RegisterCoupon>
}
