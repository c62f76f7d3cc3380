package com.kakao.beauty.taldanor.ui.home.v2.personalization

import app.model2.MyPageItem

/** Key that identifies a personalization card by its content. */
fun MyPageItem.cardKey(): Long = when (this) {
    is MyPageItem.Coupon2 -> (name + discountAmount + appLinkUrl).hashCode()
        .toLong()

    is MyPageItem.Reservation2 -> reservationId + menuName.hashCode() + remainDays
    is MyPageItem.Review2 -> reservationId / 10 + menuName.hashCode() + writable.hashCode()
    is MyPageItem.Menu2 -> menuId.hashCode().toLong()
    is MyPageItem.Designer2 -> designerId.hashCode().toLong()
    else -> this.hashCode().toLong()
}
