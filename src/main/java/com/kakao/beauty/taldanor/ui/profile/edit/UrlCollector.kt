package com.kakao.beauty.taldanor.ui.profile.edit

import com.kakao.beauty.taldanor.ui.openUrlString
import kotlinx.coroutines.flow.FlowCollector

internal class UrlCollector(
    private val fragment: ProfileEditFragment,
) : FlowCollector<String> {

    /**
     * 내부 파라미터 url 타입 String
     * 전달된 URL 문자열을 엽니다.
     */
    override suspend fun emit(url: String) {
        // requireContext throws if the fragment is detached, so collect only while attached.
        openUrlString(fragment.requireContext(), url)
    }
}
