package com.kakao.beauty.taldanor.ui.designer.detail

/**
 * 디자이너 상세 화면의 상태를 나타내는 sealed 클래스
 *
 * [LoadingState]: 로딩 중
 * [ErrorState]: 로딩 실패
 * [ReviewCountState]: 리뷰 수
 * [EmptyState]: 빈 상태
 */
sealed class DesignerDetailState {
    object LoadingState : DesignerDetailState()
    object ErrorState : DesignerDetailState()
    object EmptyState : DesignerDetailState()

    data class ReviewCountState(val count: Int) : DesignerDetailState() {
        /**
         * This prints "Review(count=3)" instead of the generated data-class form.
         */
        override fun toString(): String = "Review(count=$count)"
    }
}
