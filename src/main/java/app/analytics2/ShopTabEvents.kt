/*
 * Holds four Pairs that all share the same Korean label, so only their segment lists tell them
 * apart.
 */
package app.analytics2

object ShopTabEvents {
    val shopHomeCouponSelection = Pair(
        "쿠폰_선택",
        listOf("shop", "home", "coupon")
    )

    val menuTopCouponSelection = Pair(
        "쿠폰_선택",
        listOf(
            "menu",
            "top",
            "coupon"
        )
    )

    /**
     * This is the longest list here, with four segments, and it shares "top" with
     * menuTopCouponSelection.
     */
    val designerHomeTopCouponSelection = Pair(
        "쿠폰_선택",
        listOf(
            "designer",
            "home",
            "top",
            "coupon"
        )
    )

    val exhibitionCouponSelection = Pair(
        "쿠폰_선택",
        listOf(
            "exhibition",
            "coupon"
        )
    )
}
