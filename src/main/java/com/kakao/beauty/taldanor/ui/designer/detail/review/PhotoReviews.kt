/*
 * Converts a Review into PhotoReview items, one per photo, copying the review's shared comment,
 * menu, shop, designer, rating and like data into each.
 */
package com.kakao.beauty.taldanor.ui.designer.detail.review

import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.Review

/** Expands a review into one [PhotoReview] per attached photo. */
fun Review.toPhotoReviews(): List<PhotoReview> {
    // A review with no photos yields an empty list; one with three photos yields three items that
    // differ only in id and image URLs.
    return reviewPhotos
        .map {
            // Only id, imageOriginUrl and thumbnailUrl come from the photo; reviewId links back to
            // the parent review, and isLiked is taken from isRecommend.
            PhotoReview(
                id = it.reviewPhotoId,
                content = this.comment,
                productName = this.menuName,
                productId = this.menuId,
                imageOriginUrl = it.photoUrl,
                reviewId = this.id,
                sellerShopName = this.shopName,
                designerLevel = this.designerLevel,
                designerName = this.designerName,
                designerId = this.designerId,
                thumbnailUrl = it.photoThumbUrl,
                rating = this.totalPoint,
                serviceUserId = this.authorId,
                isLiked = this.isRecommend,
                writtenByMyself = this.writtenByMyself
            )
        }
}
