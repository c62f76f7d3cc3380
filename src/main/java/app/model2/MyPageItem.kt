/*
 * Defines a closed set of immutable item kinds for a my-page list. Because the class is sealed, a
 * `when` over MyPageItem can match each of the six kinds without an else branch, and data-class
 * equality compares items by all their fields.
 */
package app.model2

sealed class MyPageItem {
    data class Coupon2(
        val name: String,
        val discountAmount: Int,
        val appLinkUrl: String,
    ) : MyPageItem()

    /**
     * Holds the date-time both as text and as numeric remaining time in milliseconds and days;
     * nothing here keeps these values in agreement.
     */
    data class Reservation2(
        val reservationId: Long,
        val designerName: String,
        val shopName: String,
        val menuName: String,
        val imageUrl: String,
        val treatmentDateTime: String,
        val remainTimeMs: Long,
        val remainDays: Int,
        val cardRefreshTimeMs: Long,
        val designerId: Long,
    ) : MyPageItem()

    data class Designer2(
        val designerId: Long,
        val profilePictureUrl: String,
        val designerName: String,
        val shopName: String,
    ) : MyPageItem()

    data class Menu2(
        val menuId: Long,
        val menuName: String,
        val shopName: String,
        val imageUrl: String,
    ) : MyPageItem()

    /**
     * Shares reservation, designer and menu fields with Reservation2, but adds writable and drops
     * the timing fields.
     */
    data class Review2(
        val reservationId: Long,
        val designerId: Long,
        val designerName: String,
        val shopName: String,
        val menuName: String,
        val imageUrl: String,
        val writable: Boolean
    ) : MyPageItem()

    /**
     * Unlike Menu2, it carries its own id alongside separate product, shop and styler ids.
     */
    data class InterestMenu(
        val id: Long,
        val productId: Long,
        val shopId: Long,
        val stylerId: Long,
        val menuName: String,
        val imageUrl: String,
        val designerName: String,
        val shopName: String,
        val unDesignated: Boolean
    ) : MyPageItem()
}
