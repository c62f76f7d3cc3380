package com.kakao.beauty.taldanor.ui.review.v2.source

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import usecase.ShopDesignerPhotoReviews
import result.Result2

/**
 * 매장 정보 - 디자이너 포토 리뷰 PagingSource 구현한 클래스
 *
 * @property shopId 매장 ID
 * @property designerId 디자이너 ID
 * @property sort 정렬 타입
 * @property category 제품 카테고리
 * @property getDesignerPhotoReviewsUseCase 디자이너 포토 리뷰 조회 UseCase
 */
class DesignerPhotoReviewPagingSource(
    private val getDesignerPhotoReviewsUseCase: ShopDesignerPhotoReviews,
    private val shopId: Long,
    private val designerId: Long,
    private val sort: String?,
    private val category: ProductCategory?,
    private val setCurrentPageIndex: (Int) -> Unit
) : PagingSource<Int, PhotoReview>() {

    /**
     * Refresh restarts at the page nearest the anchor. prevKey + 1 and nextKey - 1 both give that
     * page's own key, e.g. prevKey 2 gives 3. Returns null before any page has loaded.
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

        val result = getDesignerPhotoReviewsUseCase.fetchShopDesignerPhotoReviews(
            shopId = shopId,
            designerId = designerId,
            sort = sort,
            page = nextPageNumber,
            pageSize = params.loadSize,
            category = category
        )
        // 페이지 업데이트
        setCurrentPageIndex.invoke(nextPageNumber)

        // The page index has already been reported by now, even if the result turns out to be a
        // failure or Loading.
        return when (result) {
            is Result2.Failure -> LoadResult.Error(result.exception)
            is Result2.Loading -> LoadResult.Invalid()
            is Result2.Success -> {
                val pagedResult = result.value
                // Only page 0 has no previous page. A null hasNextPage is treated as the last
                // page.
                LoadResult.Page(
                    data = pagedResult.items,
                    prevKey = if (isNextPageNumberZero) null else nextPageNumber - 1,
                    nextKey = if (pagedResult.hasNext == true) nextPageNumber + 1 else null
                )
            }
        }
    }
}
