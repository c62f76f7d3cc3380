/*
 * Wraps the view model's benefit click handler as a no-argument callback object.
 */
package com.kakao.beauty.taldanor.ui.my

internal class OnBenefitClicked(
    private val viewModel: MyViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onBenefitClicked()
    }
}
