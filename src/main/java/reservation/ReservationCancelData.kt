/*
 * Bundles a reservation's id and shop id with its service type and the two taldanor cancel policy
 * values, all required.
 */
package reservation

import com.kakao.beauty.model.taldanor.CancelPolicyType
import com.kakao.beauty.model.taldanor.CancelTodayPolicy
import com.kakao.beauty.model.taldanor.ServiceType

data class ReservationCancelData(
    val id: Long,
    val shopId: Long,
    val serviceType: ServiceType,
    val cancelTodayPolicy: CancelTodayPolicy,
    val cancelPolicyType: CancelPolicyType
)
