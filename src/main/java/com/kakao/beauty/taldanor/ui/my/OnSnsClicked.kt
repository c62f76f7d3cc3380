/*
 * Callback object that passes the clicked SNS string on to the view model.
 */
package com.kakao.beauty.taldanor.ui.my

internal class OnSnsClicked(
    private val viewModel: MyViewModel
) : Function1<String, Unit> {
    override fun invoke(sns: String) {
        viewModel.onSnsClicked(sns)
    }
}
