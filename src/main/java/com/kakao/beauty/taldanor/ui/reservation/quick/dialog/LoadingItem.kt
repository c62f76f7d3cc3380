/*
 * Marker object with no state, the only item kind LoadingAdapter lists.
 */
package com.kakao.beauty.taldanor.ui.reservation.quick.dialog

object LoadingItem
