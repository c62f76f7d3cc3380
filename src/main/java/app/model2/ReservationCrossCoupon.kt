/*
 * Groups nearby shops, an optional coupon and banner, and a service type.
 */
package app.model2

import com.kakao.beauty.model.taldanor.ServiceType

data class ReservationCrossCoupon(
    val aroundShops: List<AroundShuffleShop>,
    val coupon: CrossCoupon?,
    val type: ServiceType,
    val appBanner: AppBanner?,
)
