package com.kakao.beauty.taldanor.ui.profile.edit

import com.kakao.beauty.common.ui.image.viewer.ImageViewerActivity
import kotlinx.coroutines.flow.FlowCollector

internal class ImageViewerCollector(
    private val fragment: ProfileEditFragment,
) : FlowCollector<String> {

    /**
     * 내부 파라미터 path 타입 String
     * 전달된 이미지 경로로 이미지 뷰어를 엽니다.
     */
    override suspend fun emit(path: String) {
        // Each path opens a viewer holding only that one image; requireContext throws if the
        // fragment is detached.
        fragment.startActivity(
            ImageViewerActivity.createIntent(fragment.requireContext(), listOf(path)),
        )
    }
}
