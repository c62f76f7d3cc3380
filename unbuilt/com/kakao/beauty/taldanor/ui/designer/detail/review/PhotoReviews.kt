package com.kakao.beauty.taldanor.ui.designer.detail.review

import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.Review

/** Expands a review into one [PhotoReview] per attached photo. */
fun Review.toPhotoReviews(): List<PhotoReview> {
    // A review without photos yields an empty list; review-level fields repeat in every entry, so
    // three photos give three entries sharing one comment.
    return reviewPhotos
        .map {
            PhotoReview(
                reviewPhotoId = it.reviewPhotoId,
                comment = this.comment,
                menuName = this.menuName,
                menuId = this.menuId,
                photoUrl = it.photoUrl,
                designerLevel = this.designerLevel,
                blockedAuthor = this.blockedAuthor,
                reviewerName = this.reviewerName,
                shopName = this.shopName,
                designerId = this.designerId,
                photoThumbUrl = it.photoThumbUrl,
                totalPoint = this.totalPoint,
                authorId = this.authorId,
                writtenByMyself = this.writtenByMyself
            )
        }
}
