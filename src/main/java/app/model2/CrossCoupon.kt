/*
 * Pairs a discount amount and a hex code with a ServiceType value.
 */
package app.model2

import com.kakao.beauty.model.taldanor.ServiceType

data class CrossCoupon(
    val discountAmount: Long,
    val hexCode: String,
    val serviceType: ServiceType
)
