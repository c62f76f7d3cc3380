package com.kakao.beauty.taldanor.ui.profile.edit

import kotlinx.coroutines.flow.FlowCollector

internal class SizePairCollector(
    private val fragment: ProfileEditFragment,
) : FlowCollector<Pair<Int, Int>> {

    /**
     * 내부 파라미터 value 타입 Pair<Int, Int>
     * ViewModel에서 전달된 두 정수 값을 프래그먼트에 전달합니다.
     */
    override suspend fun emit(value: Pair<Int, Int>) {
        // Pair order is kept: first and second become the dialog's two arguments.
        fragment.showBirthdayDialog(value.first, value.second)
    }
}
