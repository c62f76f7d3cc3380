/*
 * Callback object that forwards a clicked latest notice string to the view model.
 */
package com.kakao.beauty.taldanor.ui.my

internal class OnLatestNoticeClicked(
    private val viewModel: MyViewModel
) : Function1<String, Unit> {
    override fun invoke(notice: String) {
        viewModel.onLatestNoticeClicked(notice)
    }
}
