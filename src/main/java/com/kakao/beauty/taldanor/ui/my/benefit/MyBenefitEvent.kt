/*
 * One-shot click signals, one for each action in MyBenefitActions.
 */
package com.kakao.beauty.taldanor.ui.my.benefit

sealed class MyBenefitEvent {
    object BenefitClicked : MyBenefitEvent()
    object CouponsClicked : MyBenefitEvent()
}
