package com.kakao.beauty.taldanor.ui.review.v2.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.review.model.ReviewLoadCallback
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.Review
import usecase.ShopDesignerReviews
import result.Result2

/**
 * 매장 정보 - 디자이너 일반 리뷰 PagingSource 구현한 클래스
 *
 * @property shopId 매장 ID
 * @property designerId 디자이너 ID
 * @property sort 정렬 타입
 * @property photoReviewOnly 포토 리뷰만 보게 해주는 변수
 * @property category 제품 카테고리
 * @property startPageIndex 시작 페이지 인덱스
 * @property getDesignerReviewsUseCase 디자이너 리뷰 조회 UseCase
 */
class DesignerReviewPagingSource(
    private val getDesignerReviewsUseCase: ShopDesignerReviews,
    private val shopId: Long,
    private val designerId: Long,
    private val category: ProductCategory?,
    private val sort: String?,
    private val photoReviewOnly: Boolean,
    private val startPageIndex: Int,
    private val initialLoadedCallback: ReviewLoadCallback<Review>
) : PagingSource<Int, Review>() {

    /**
     * Refresh restarts at the page nearest the anchor. prevKey + 1 and nextKey - 1 both give that
     * page's own key, e.g. nextKey 1 with no prevKey gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Review>): Int? {
        // 새로고침 시작 위치 (앵커 위치에 가장 가까운 페이지 기준)
        state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            if (anchorPage?.prevKey != null) {
                return anchorPage.prevKey!! + 1
            }
            return state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Review> {
        // A null key (a refresh with no anchor) falls back to startPageIndex.
        val nextPageNumber = params.key ?: startPageIndex
        val isNextPageNumberZero = nextPageNumber == 0

        val result = getDesignerReviewsUseCase.fetchShopDesignerReviews(
            shopId = shopId,
            designerId = designerId,
            category = category,
            sort = sort,
            photoReviewOnly = photoReviewOnly,
            page = nextPageNumber,
            pageSize = params.loadSize,
        )
        // The callback fires only when startPageIndex loads successfully. A failed start page
        // reports no total count, and other pages never report one.
        if (nextPageNumber == startPageIndex && result is Result2.Success) {
            // 로드된 페이지가 시작 페이지인 경우
            val reviews = result.value.items.toList()
            initialLoadedCallback.onReviewsLoaded(reviews.firstOrNull(), result.value.totalCount)
        }

        // Loading maps to Invalid, which makes Paging drop this source and request a new one.
        return when (result) {
            is Result2.Failure -> LoadResult.Error(result.exception)
            is Result2.Loading -> LoadResult.Invalid()
            is Result2.Success -> {
                val pagedResult = result.value
                val reviews = pagedResult.items.map { review ->
                    review.copy(
                        blockedAuthor = review.blockedAuthor
                    )
                }
                // Pages below startPageIndex stay reachable by scrolling back, because only page 0
                // has a null prevKey. A null hasNextPage ends paging.
                LoadResult.Page(
                    data = reviews,
                    prevKey = if (isNextPageNumberZero) null else nextPageNumber - 1,
                    nextKey = if (pagedResult.hasNext == true) nextPageNumber + 1 else null
                )
            }
        }
    }
}
