package com.kakao.beauty.taldanor.ui.review.v2.shop

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import app.model2.ReviewSortType as ReviewSortType2
import app.review.model.ReviewLoadResult
import app.review.ui.ReviewEventListener
import app.review.ui.ReviewFilterItem
import app.review.ui.ReviewHeaderItem
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.Review
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import resources2.Event

/**
 * 매장 리뷰 ViewModel Delegate
 */
interface ShopReviewViewModelDelegate : ReviewEventListener {

    /**
     * 페이징된 리뷰 데이터
     */
    val pagedReviews: StateFlow<PagingData<Review>>

    /**
     * 리뷰 헤더 필터 네비게이트 이벤트
     */
    val navigationEvent: LiveData<Event<ReviewHeaderItem>>

    /**
     * 리뷰 업데이트 결과
     */
    val reviewUpdates: Flow<ReviewLoadResult<Review>>

    /**
     * 리뷰 로딩 상태 이벤트
     */
    val loadingEvent: LiveData<Event<Boolean>>

    /**
     * 전체 리뷰 개수 이벤트 전달
     */
    val totalCountEvent: LiveData<Event<Long>>

    /**
     * 필터 리뷰 개수 이벤트 전달
     */
    val filteredCountEvent: LiveData<Event<Long>>

    /**
     * 리뷰 상세 보기 이동 이벤트
     */
    val reviewDetailEvent: LiveData<Event<Review>>

    /**
     * 리뷰 공유 이벤트
     */
    val shareEvent: LiveData<Event<ReviewSortType2>>

    /**
     * 선택된 리뷰 이벤트
     */
    val selectedReviewEvent: LiveData<Event<Review>>

    /**
     * 리뷰 위치 탐색 이벤트
     */
    val reviewPositionEvent: LiveData<Event<Pair<Review, Int>>>

    /**
     * 리뷰 신고하기 이벤트
     */
    val reviewReportEvent: LiveData<Event<Review>>

    /**
     * 스낵 바 표시 이벤트
     */
    val snackbarEvent: LiveData<Event<ReviewFilterItem.FilteredDesigner>>

    /**
     * 지정한 필터로 리뷰 로드
     *
     * @param shopId 매장 ID
     * @param designerId 디자이너 ID
     * @param productCategory 작품 카테고리
     * @param sort 정렬 조건
     * @param photoReviewOnly 포토 리뷰만 찾아보기
     * @param coroutineScope CoroutineScope
     */
    suspend fun loadReviews(
        shopId: Long,
        designerId: Long,
        productCategory: ProductCategory?,
        sort: String?,
        photoReviewOnly: Boolean?,
        coroutineScope: CoroutineScope
    )

    /**
     * 리뷰 새로 고침
     */
    suspend fun refreshReviews()
}
