/*
 * Defines the closed set of user actions raised from the designer detail screen. Each subclass
 * carries exactly the ids, indexes or model objects needed to act on it. Because the class is
 * sealed, a `when` over DesignerDetailAction can be exhaustive without an else branch. Adding a
 * subclass then forces every such `when` to handle it.
 */
package com.kakao.beauty.taldanor.ui.designer.detail

import app.model2.DesignerDetail
import app.model2.ReviewSortType as ReviewSortType2
import app.model2.YoutubeVideo
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.Review

sealed class DesignerDetailAction {
    class DesignerAction(val designerId: Long) : DesignerDetailAction()

    class MenuDesignerAction(val menuId: Long, val designerId: Long) : DesignerDetailAction()

    class ShopDesignerAction(val shopId: Long, val designerId: Long) : DesignerDetailAction()

    /**
     * gender is nullable, so receivers must handle a style selection that has no gender.
     */
    class StyleSelectionAction(
        val shopId: Long,
        val designerId: Long,
        val gender: Gender?,
        val index: Int,
        val styleId: Long
    ) : DesignerDetailAction()

    class ProductCategoryAction(val category: ProductCategory) : DesignerDetailAction()

    class PhotoReviewsAction(val photoReviews: List<PhotoReview>, val position: Int) :
        DesignerDetailAction()

    class PhotoReviewOnlyAction(val photoReviewOnly: Boolean) : DesignerDetailAction()

    /**
     * Like ProductListAction, this carries shop, designer, count, sort and category together, and
     * sort may be null.
     */
    class PhotoReviewDetailAction(
        val shopId: Long,
        val designerId: Long,
        val position: Int,
        val totalCount: Int,
        val photoReview: PhotoReview,
        val sort: String?,
        val productCategory: ProductCategory
    ) : DesignerDetailAction()

    class ProductListAction(
        val shopId: Long,
        val designerId: Long,
        val totalCount: Int,
        val sort: String?,
        val productCategory: ProductCategory
    ) : DesignerDetailAction()

    class DesignerProfileAction(val designer: DesignerDetail) : DesignerDetailAction()

    class VideoAction(val video: YoutubeVideo) : DesignerDetailAction()

    class ImageUrlAction(val imageUrl: String) : DesignerDetailAction()

    class ShopEventAction(val shopId: Long) : DesignerDetailAction()

    class MagazineAction(val magazineId: Long) : DesignerDetailAction()

    class ReviewDetailAction(val review: Review) : DesignerDetailAction()

    class ReviewReplyAction(val reviewId: Long, val replyId: Long) : DesignerDetailAction()

    class ReviewSortAction(val reviewSortType: ReviewSortType2) : DesignerDetailAction()

    /**
     * The constructor is protected and id has a private setter, so id stays 0 unless code inside
     * IdAction changes it.
     */
    class IdAction protected constructor() : DesignerDetailAction() {
        var id: Long = 0
            private set
    }
}
