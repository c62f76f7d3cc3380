package app.review.model

/**
 * 리뷰 로딩이 완료되었을 때의 콜백 인터페이스입니다.
 *
 * @param T 로딩된 리뷰 데이터의 타입.
 */
interface ReviewLoadCallback<T> {
    /**
     * totalCount is passed beside review rather than derived from it. review is null when the
     * loaded page has no reviews.
     */
    fun onReviewsLoaded(review: T?, totalCount: Int)
}
