/*
 * Click callbacks the benefit section forwards to; the delegate implements both.
 */
package com.kakao.beauty.taldanor.ui.my.benefit

interface MyBenefitActions {
    fun onBenefitClicked()
    fun onCouponsClicked()
}
