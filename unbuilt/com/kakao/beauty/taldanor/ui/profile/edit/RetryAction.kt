/*
 * Invoking it calls the fragment's viewModel.onRetry(), so it fits wherever a () -> Unit is
 * expected.
 */
package com.kakao.beauty.taldanor.ui.profile.edit

internal class RetryAction(
    private val fragment: ProfileEditFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.onRetry()
    }
}
