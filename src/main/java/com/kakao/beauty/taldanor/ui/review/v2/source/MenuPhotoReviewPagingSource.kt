package com.kakao.beauty.taldanor.ui.review.v2.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.kakao.beauty.model.taldanor.PhotoReview
import usecase.ShopMenuPhotoReviews
import result.Result2

/**
 * 매장 정보 - 시술 포토 리뷰 PagingSource 구현한 클래스
 *
 * @property shopId 매장 ID
 * @property menuId 메뉴 ID
 * @property sort 정렬 타입
 * @property getMenuPhotoReviewsUseCase 메뉴 포토 리뷰 조회 UseCase
 */
class MenuPhotoReviewPagingSource(
    private val getMenuPhotoReviewsUseCase: ShopMenuPhotoReviews,
    private val shopId: Long,
    private val menuId: Long,
    private val sort: String?,
    private val setCurrentPageIndex: (Int) -> Unit
) : PagingSource<Int, PhotoReview>() {

    /**
     * Refresh restarts at the page nearest the anchor. prevKey + 1 or nextKey - 1 both resolve to
     * that page's own key. Returns null before any page has loaded.
     */
    override fun getRefreshKey(state: PagingState<Int, PhotoReview>): Int? {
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

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PhotoReview> {
        // A null key (a refresh with no anchor) loads page 0.
        val nextPageNumber = params.key ?: 0
        val isNextPageNumberZero = nextPageNumber == 0

        val result = getMenuPhotoReviewsUseCase.fetchShopMenuPhotoReviews(
                shopId = shopId,
                menuId = menuId,
                sort = sort,
                page = nextPageNumber,
                pageSize = params.loadSize
            )
        // 페이지 업데이트
        setCurrentPageIndex.invoke(nextPageNumber)
        // The current page index is reported before the result is checked, so failures update it
        // too.
        return when (result) {
            is Result2.Failure -> LoadResult.Error(result.exception)
            is Result2.Loading -> LoadResult.Invalid()
            is Result2.Success -> {
                val pagedResult = result.value
                // Page 0 is the only page without a previous key. A null hasNextPage counts as no
                // next page.
                LoadResult.Page(
                    data = pagedResult.items,
                    prevKey = if (isNextPageNumberZero) null else nextPageNumber - 1,
                    nextKey = if (pagedResult.hasNext == true) nextPageNumber + 1 else null
                )
            }
        }
    }
}
