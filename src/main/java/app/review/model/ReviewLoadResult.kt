package app.review.model

import com.kakao.beauty.model.taldanor.ProductCategory
import kakao.model.DataResult

/**
 * 리뷰 목록 로딩 결과를 담는 상태 데이터 클래스입니다.
 *
 * @param T 로딩된 리뷰 데이터의 타입.
 * @param state 로딩의 결과 상태 ([DataResult]).
 * @param shopId 헤어샵 ID.
 * @param menuId 메뉴 ID (Default: 0L).
 * @param designerId 디자이너 ID (Default: 0L).
 * @param productCategory 상품 카테고리 (Nullable).
 */
data class ReviewLoadResult<T>(
    val state: DataResult<T>,
    val shopId: Long,
    val menuId: Long = 0L,
    val designerId: Long = 0L,
    val productCategory: ProductCategory? = null
)
