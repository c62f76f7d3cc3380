package com.kakao.beauty.taldanor.ui.shop.detail.review

import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.Review

// One PhotoReview per photo attached to the review, sharing the review's details.
fun Review.toPhotoReviews(): List<PhotoReview> =
    reviewPhotos.mapIndexed { _, photo ->
        PhotoReview(
            id = photo.reviewPhotoId,
            content = this.comment,
            productName = this.menuName,
            productId = this.menuId,
            imageOriginUrl = photo.photoUrl,
            reviewId = this.id,
            sellerShopName = this.shopName,
            designerLevel = this.designerLevel,
            designerName = this.designerName,
            designerId = this.designerId,
            thumbnailUrl = photo.photoThumbUrl,
            rating = this.totalPoint,
            serviceUserId = this.authorId,
            isLiked = this.isRecommend,
            writtenByMyself = this.writtenByMyself
        )
    }
