/*
 * Models what a reservation still lacks as a closed set of cases, which lets callers match
 * exhaustively with when: nothing at all, a menu choice for a known designer and shop, or a
 * schedule for an already priced menu.
 */
package app.model2

import com.kakao.beauty.model.taldanor.ServiceType

sealed class ReservationRequirement {

    object NoRequirement : ReservationRequirement()

    data class MenuRequired(
        val designer: DesignerSummary.ReservationSummary,
        val shopName: String,
        val serviceType: ServiceType? = null,
    ) : ReservationRequirement()

    /**
     * In both data cases serviceType defaults to null, so callers may leave it out.
     */
    data class ScheduleRequired(
        val designerId: Long,
        val designerName: String,
        val menuId: Long,
        val menuName: String,
        val extraChargeOptionId: Long,
        val totalPrice: Int,
        val shopId: Long,
        val shopName: String,
        val serviceType: ServiceType? = null,
    ) : ReservationRequirement()
}
