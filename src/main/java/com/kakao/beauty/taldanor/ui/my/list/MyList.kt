package com.kakao.beauty.taldanor.ui.my.list

import res.StringRes

/**
 * Each entry fixes its title resource here; hasLineDivider stays false unless a subclass passes
 * true, which only Payment and Event do.
 */
sealed class MyList(
    val titleRes: Int,
    val hasLineDivider: Boolean = false,
) {

    /**
     * MyFavorite and ServiceCenter default this to a no-op; every other entry must be given a
     * click handler.
     */
    abstract val onClicked: () -> Unit

    class MyFavorite(
        override val onClicked: () -> Unit = {},
    ) : MyList(StringRes.myFavorite)


    /**
     * Being a data class, Notice compares by hasNewNotice and the onClicked lambda; the other
     * entries compare by identity.
     */
    data class Notice(
        val hasNewNotice: Boolean = false,
        override val onClicked: () -> Unit,
    ) : MyList(StringRes.notice)


    class ServiceCenter(
        override val onClicked: () -> Unit = {},
    ) : MyList(StringRes.serviceCenter)


    class Reservation(
        override val onClicked: () -> Unit,
    ) : MyList(StringRes.reservation)


    class Review(
        override val onClicked: () -> Unit,
    ) : MyList(StringRes.review)


    class Coupon(
        override val onClicked: () -> Unit,
    ) : MyList(StringRes.coupon)


    class Payment(
        override val onClicked: () -> Unit,
    ) : MyList(StringRes.payment, hasLineDivider = true)


    class Setting(
        override val onClicked: () -> Unit,
    ) : MyList(StringRes.setting)


    class Terms(
        override val onClicked: () -> Unit,
    ) : MyList(StringRes.terms)


    class Event(
        override val onClicked: () -> Unit,
    ) : MyList(StringRes.event, hasLineDivider = true)
}
