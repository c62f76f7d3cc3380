package com.kakao.beauty.model.taldanor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One photo of a review, with the review's details repeated for each photo.
 */
@Parcelize
data class PhotoReview(
    val id: Long,
    val content: String,
    val productName: String,
    val productId: Long,
    val imageOriginUrl: String,
    val reviewId: Long,
    val sellerShopName: String,
    val designerLevel: String,
    val designerName: String,
    val designerId: Long,
    val thumbnailUrl: String,
    val rating: Float,
    val serviceUserId: Long,
    val isLiked: Boolean,
    // Set by the representative photo review use cases on the last photo of a cut-down list.
    val isLimitThumbnail: Boolean = false,
    // Set by the review repository on photos whose author is the signed-in account.
    val writtenByMyself: Boolean = false,
) : Parcelable
