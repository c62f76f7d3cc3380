package com.kakao.beauty.taldanor.ui.profile.edit

internal class MobileVerificationCodeHandler(
    private val fragment: ProfileEditFragment,
) {

    /**
     * 내부 파라미터 code 타입 String
     * 전달된 코드를 ViewModel에 넘깁니다.
     */
    suspend fun handle(code: String) {
        // Suspends until the view model's request returns; the code is passed through unchanged.
        fragment.mobileVerificationViewModel.requestVerificationCode(code)
    }
}
