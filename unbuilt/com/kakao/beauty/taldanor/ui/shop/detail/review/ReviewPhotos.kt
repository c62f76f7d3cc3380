package com.kakao.beauty.taldanor.ui.shop.detail.review

import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.Review

// One PhotoReview per photo attached to the review, sharing the review's details.
fun Review.toPhotoReviews(): List<PhotoReview> =
    reviewPhotos.mapIndexed { _, photo ->
        PhotoReview(
            reviewPhotoId = photo.reviewPhotoId,
            comment = this.comment,
            menuGroupName = this.menuName,
            menuGroupId = this.menuId,
            photoUrl = photo.photoUrl,
            reviewId = this.id,
            shopName = this.shopName,
            designerLevel = this.designerLevel,
            designerName = this.designerName,
            designerId = this.designerId,
            thumbUrl = photo.photoThumbUrl,
            totalPoint = this.totalPoint,
            authorId = this.authorId,
            isWrittenByMyself = this.isWrittenByMyself
        )
    }
