package app.review.ui

import app.model2.ReviewSortType as ReviewSortType2
import app.review.ui.ReviewFilterItem.FilteredDesigner
import com.kakao.beauty.model.taldanor.Review

interface ReviewEventListener {
    fun onReviewClick(review: Review, position: Int)
    fun onSortTypeChanged(reviewSortType: ReviewSortType2) {}
    fun onPhotoFilterToggled(isPhotoReviewFilter: Boolean) {}
    fun onFilteredDesignerSelected(filteredDesigner: FilteredDesigner) {}
    fun onDesignerFilterCleared(designerId: Long) {}
    /**
     * Liking and writing have no default body and must be implemented.
     */
    fun onReviewLike(review: Review)
    fun onReviewWrite(review: Review)
    fun onReviewEdit(review: Review) {}
    fun onReviewReport(review: Review) {}
    fun onMenuSelected(menuId: Long) {}
    /** The review row's designer name (ReviewDetailBinding3). */
    fun onDesignerClick(designerId: Long) {}
}
