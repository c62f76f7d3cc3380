package com.kakao.beauty.domain.taldanor.menu

import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.model.taldanor.PhotoReview
import result.PagedResult
import result.Result2 as Result
import app.api.ReviewApi

/**
 * 대표 포토 리뷰 조회 UseCase
 * - pageSize가 4이면 최대 4개
 * - 그 외: 4개 이하는 그대로, 5~7개는 4개, 8개는 그대로, 9개 이상은 8개
 * - 잘린 경우 마지막 리뷰에 isLimitThumbnail 표시
 */
class GetRepresentativePhotoReviewsUseCase(
    private val repository: ReviewApi,
    private val preferenceStorage: PreferenceStorage,
) {
    suspend operator fun invoke(
        shopId: Long,
        menuId: Long,
        sort: String?,
        pageSize: Int
    ): Result<PagedResult<PhotoReview>> {
        // 1. 100개 요청
        val response = repository.getMenuPhotoReviews(
            shopId = shopId,
            menuId = menuId,
            sort = sort,
            page = 0,
            pageSize = 100
        )

        // 2. 결과를 가져왔다면
        if (response is Result.Success) {
            val pagedResult = response.data
            val contents = pagedResult.items

            // 3. 차단된 유저 리뷰 사전 필터링
            val blockedAuthors = preferenceStorage.blockedReviewAuthors
            val rawFiltered = contents.filter { it.serviceUserId !in blockedAuthors }

            // 4. 필터링 후 20개 미만이고 서버에 더 많은 리뷰가 있으면 전체 개수로 재요청
            var currentItems = rawFiltered
            // Retries only when fewer than 20 remain after filtering and the server reports more;
            // pageSize = totalCount requests every review in one page.
            if (currentItems.size < 20 && pagedResult.hasNext == true) {
                val retryResponse = repository.getMenuPhotoReviews(
                    shopId = shopId,
                    menuId = menuId,
                    sort = sort,
                    page = 0,
                    pageSize = pagedResult.totalCount
                )
                // If the retry fails, the filtered first batch is kept rather than failing the
                // call.
                if (retryResponse is Result.Success) {
                    currentItems = retryResponse.data.items.filter { it.serviceUserId !in blockedAuthors }
                }
            }

            // 5. 최종적으로 출력할 리뷰들의 개수를 결정
            val totalCount = currentItems.size
            // The <= 4 branch runs first, so limitReviews always gets at least 5 items. With
            // pageSize 8: 6 reviews give 4, 8 give 8, 12 give 8. Paging fields stay from the first
            // response.
            val clampedReviews = when {
                totalCount <= 4 -> currentItems
                pageSize == 4 -> limitReviews(currentItems, 4) // 옵션 A: 4개 기준
                totalCount < 8 -> limitReviews(currentItems, 4)   // 옵션 B: 8개 기준
                totalCount == 8 -> currentItems
                else -> limitReviews(currentItems, 8)
            }

            // 6. 데이터 바구니를 예쁜 껍질(PagedResult)에 싸서 반환합니당
            return Result.Success(
                pagedResult.copy(items = clampedReviews)
            )
        }

        // A failed first request is returned unchanged.
        return response
    }

    // 리뷰 개수를 자르고 마지막 리뷰에 isLimitThumbnail 표시
    private fun limitReviews(
        reviewList: List<PhotoReview>,
        maxCount: Int
    ): List<PhotoReview> {
        // Needs reviewList.size >= maxCount and maxCount > 0, otherwise slice or last() throws.
        val limited = reviewList.slice(0 until maxCount).toMutableList()
        limited[limited.lastIndex] = limited.last().copy(isLimitThumbnail = true)
        return limited
    }

    companion object
}
