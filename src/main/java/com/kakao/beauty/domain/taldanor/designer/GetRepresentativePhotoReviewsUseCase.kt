package com.kakao.beauty.domain.taldanor.designer

import app.api.ReviewApi
import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import result.PagedResult
import result.Result2

/**
 * 대표 포토 후기 목록:
 *  - 5개 이상 8개 미만: 4개까지 표시, 마지막 항목을 "썸네일+더보기"로 표시
 *  - 8개 초과: 8개까지 표시, 마지막 항목을 "썸네일+더보기"로 표시
 *  - 차단 회원 작성 후기 제외
 */
class GetRepresentativePhotoReviewsUseCase(
    private val repository: ReviewApi,
    private val preferenceStorage: PreferenceStorage,
) {
    /**
     * @param category UNKNOWN 이면 카테고리 필터 없이 조회한다.
     */
    suspend fun getRepresentativePhotoReviews(
        shopId: Long,
        designerId: Long,
        sort: String? = null,
        pageSize: Int = 20,
        category: ProductCategory? = null,
    ): Result2<PagedResult<PhotoReview>> {
        // UNKNOWN 은 서버 category 필터에 전달하지 않는다.
        val serverCategoryFilter = if (category == ProductCategory.UNKNOWN) null else category
        // Always requests page 0 with 100 items. A failed first request is returned unchanged.
        val result = repository.getDesignerPhotoReviews(shopId, designerId, sort, page = 0, pageSize = 100, category = serverCategoryFilter)
        if (result !is Result2.Success) return result
        val paged = result.value
        // 차단 회원이 작성한 후기를 제외한다.
        val blocked = preferenceStorage.blockedReviewAuthors
        var visible = paged.items.filter { it.serviceUserId !in blocked }
        // 20개 미만이고 다음 페이지가 있으면 전체 개수만큼 다시 조회한다
        if (visible.size < 20 && paged.hasNext == true) {
            // Refetches from page 0 with pageSize = totalCount. If this call fails, the filtered
            // first page is kept.
            val all = repository.getDesignerPhotoReviews(shopId, designerId, sort, page = 0, pageSize = paged.totalCount, category = serverCategoryFilter)
            if (all is Result2.Success) {
                visible = all.value.items
                    .filter { it.serviceUserId !in blocked }
            }
        }
        // For example, 6 visible gives the first 4 with the 4th flagged, and 12 gives the first 8
        // with the 8th flagged. Exactly 8, or fewer than 5, are returned whole and unflagged.
        val sized = when {
            visible.size in 5 until 8 -> limitAndMarkLast(visible, 4)
            visible.size > 8 -> limitAndMarkLast(visible, 8)
            else -> visible
        }
        // Only items are replaced. Paging fields such as hasNext and totalCount stay from the
        // first response.
        return Result2.Success(paged.copy(items = sized))
    }

    /**
     * Needs a non-empty result, or last() throws. Callers pass at least 5 items and max of 4 or 8.
     */
    private fun limitAndMarkLast(content: List<PhotoReview>, max: Int): List<PhotoReview> {
        val trimmed = content.take(max).toMutableList()
        trimmed[trimmed.lastIndex] = trimmed.last().copy(isLimitThumbnail = true)
        return trimmed
    }

    companion object
}
