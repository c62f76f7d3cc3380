package com.kakao.beauty.taldanor.ui.profile.edit

import kotlinx.coroutines.flow.FlowCollector

internal class FlagPairCollector(
    private val fragment: ProfileEditFragment,
) : FlowCollector<Pair<Boolean, Boolean>> {

    /**
     * 내부 파라미터 value 타입 Pair<Boolean, Boolean>
     * 두 플래그 값을 프래그먼트에 전달합니다.
     */
    override suspend fun emit(value: Pair<Boolean, Boolean>) {
        // Pair order matters: first and second map to the dialog's two arguments.
        fragment.showNotificationOffDialog(value.first, value.second)
    }
}
