/*
 * Callback for the user's confirmation of a coupon download.
 */
package com.kakao.beauty.taldanor.ui.coupon.download

interface CouponDownloadConfirmListener {
    fun onDownloadConfirmed()
}
