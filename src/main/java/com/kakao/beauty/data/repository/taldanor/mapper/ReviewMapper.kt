/*
 * Converts review API responses into app models: review pages, single reviews with their replies,
 * photos and visit type, category summaries and report codes. Each public list or page mapper
 * hands every item to a private per-item mapper. String codes are matched against enum names, and
 * absent or unmatched codes fall back to UNKNOWN or a default value. Many nullable response fields
 * are replaced here with empty strings, 0, -1 or false. Blinded reviews and blinded replies have
 * their text cleared.
 */
package com.kakao.beauty.data.repository.taldanor.mapper

import com.kakao.beauty.data.api.response.taldanor.ComplianceCodeResponse
import com.kakao.beauty.data.api.response.taldanor.PhotoDetailResponse
import com.kakao.beauty.data.api.response.taldanor.Retreatment
import com.kakao.beauty.data.api.response.taldanor.ReviewListResponse
import com.kakao.beauty.data.api.response.taldanor.ReviewResponse
import com.kakao.beauty.data.api.response.taldanor.ReviewSummaryResponse
import com.kakao.beauty.model.taldanor.ComplianceStatus
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ReportCode
import com.kakao.beauty.model.taldanor.Review
import com.kakao.beauty.model.taldanor.ReviewReply
import result.PagedResult
import app.model2.ReviewPhoto
import app.model2.ReviewSummary
import java.util.Locale

/**
 * A null contents list gives an empty item list, while totalCount and hasNext are passed through
 * unchanged.
 */
fun ReviewListResponse.toReviewPage(): PagedResult<Review> {
    return PagedResult(
        totalCount = totalCount,
        hasNext = hasNext,
        items = contents?.let { reviews -> reviews.toReviews() } ?: listOf()
    )
}

private fun List<ReviewResponse>.toReviews(): List<Review> {
    return map { it.toReview() }
}

fun ReviewResponse.toReview(): Review {
    // Enum names are matched exactly and case-sensitively. A null or unrecognised status becomes
    // UNKNOWN, which is not treated as blinded.
    val complianceStatus = ComplianceStatus.values().find { it.name == this.complianceStatus } ?: ComplianceStatus.UNKNOWN

    // A missing styler id becomes -1, while missing author, reservation and recommend counts
    // become 0.
    return Review(
        // Blinded reviews hide their text and photos
        comment = if (complianceStatus == ComplianceStatus.BLIND) "" else comment,
        complianceStatus = complianceStatus,
        id = id,
        menuName = productName,
        menuId = productId,
        reply = toReviewReply(),
        reservationState = Review.RetreatmentState.values().find { it.name == retreatment } ?: Review.RetreatmentState.UNKNOWN,
        reviewPhotos = if (complianceStatus == ComplianceStatus.BLIND) emptyList() else reviewPhotos.toReviewPhotos(),
        // Names longer than five characters are cut to four plus an ellipsis
        reviewerName = reviewerName?.let {
            // For example, "Kimberly" (8 characters) becomes "Kimb...", and a five-character name
            // stays whole.
            if (it.length > 5) {
                "${it.substring(0, 4)}..."
            } else {
                it
            }
        } ?: "",
        shopId = shopId,
        shopName = shopName,
        designerId = stylerId ?: -1,
        designerLevel = stylerLevel ?: "",
        designerName = stylerName ?: "",
        totalPoint = totalPoint,
        updateDateText = updateDate,
        visitType = toCompletionState(),
        authorId = serviceUserId ?: 0,
        recommendCount = recommendCount ?: 0,
        isRecommend = recommended ?: false,
        reservationId = reservationId ?: 0
    )
}

private fun ReviewResponse.toReviewReply(): ReviewReply {
    val reply = this.reply
    val replyType = when {
        // The Shop test runs first, so a review with no styler always gets Shop. A reply whose
        // author equals shopName is also Shop even when a styler is set. Otherwise a set stylerId
        // gives Designer.
        reply?.author == shopName || stylerId == null -> ReviewReply.Type.Shop
        stylerId != null -> ReviewReply.Type.Designer
        else -> ReviewReply.Type.Unknown
    }

    // With no reply, a placeholder with empty text and id -1 is returned instead of null, and it
    // still carries the type computed above.
    if (reply == null) {
        return ReviewReply(
            author = "",
            authorImageUrl = "",
            comment = "",
            complianceStatus = ComplianceStatus.UNKNOWN,
            id = -1,
            updateDateText = "",
            type = replyType,
        )
    } else {
        // Blinding is checked against the raw status string, compared with BLIND's name.
        return ReviewReply(
            author = reply.author ?: "",
            authorImageUrl = reply.authorImageUrl ?: "",
            complianceStatus = reply.complianceStatus?.let { status ->
                ComplianceStatus.values().find { it.name == status } ?: ComplianceStatus.UNKNOWN
            } ?: ComplianceStatus.UNKNOWN,
            id = reply.id ?: -1,
            comment = if (reply.complianceStatus == ComplianceStatus.BLIND.name) "" else reply.comment
                ?: "",
            updateDateText = reply.updateDate ?: "",
            type = replyType,
        )
    }
}

private fun ReviewResponse.toCompletionState(): Review.VisitType {
    // A positive completed-reservation count wins, so a count of 3 gives Number(3). The
    // retreatment string is consulted only when the count is null or 0.
    return if (completedReservationCountAtShop ?: 0 > 0) {
        Review.VisitType.Number(completedReservationCountAtShop ?: 0)
    } else {
        // A null or unrecognised retreatment name falls to the else branch and gives Reserved.
        when (Retreatment.values().find { it.name == retreatment }) {
            Retreatment.FRESH -> Review.VisitType.Unspecified
            Retreatment.RETREATMENT -> Review.VisitType.Walkin
            else -> Review.VisitType.Reserved
        }
    }
}

private fun PhotoDetailResponse.toReviewPhoto(): ReviewPhoto {
    return ReviewPhoto(
        photoThumbUrl = photoThumbUrl,
        photoUrl = photoUrl,
        reviewPhotoId = photoReviewId
    )
}

private fun List<PhotoDetailResponse>.toReviewPhotos(): List<ReviewPhoto> {
    return map { it.toReviewPhoto() }
}

fun List<ReviewSummaryResponse>.toCategorySummaries(): List<ReviewSummary> {
    return map { it.toCategorySummary() }
}

private fun ReviewSummaryResponse.toCategorySummary(): ReviewSummary {
    // Only the category is parsed, with unmatched names becoming UNKNOWN. The name, count and
    // average are copied as they are.
    return ReviewSummary(
        category = ProductCategory.values().find { it.name == category } ?: ProductCategory.UNKNOWN,
        categoryName = categoryName,
        totalCount = totalCount,
        averagePoint = averagePoint
    )
}

fun List<ComplianceCodeResponse>.toReportCodes(): List<ReportCode> {
    return map { it.toReportCode() }
}

private fun ComplianceCodeResponse.toReportCode(): ReportCode {
    // The type is derived from the raw code, so a null code still yields a type.
    return ReportCode(
        code = code ?: "",
        name = subject ?: "",
        type = toReportType(code),
        description = detail ?: "",
        targetText = complianceDetailLink?.text ?: "",
        targetLink = complianceDetailLink?.link ?: ""
    )
}

private fun toReportType(code: String?): ReportCode.Type {
    // Lowercasing with Locale.ROOT makes "ILLEGAL_FILMING" match as well. A null code gives
    // Normal.
    return when (code?.lowercase(Locale.ROOT)) {
        "illegal_filming", "rights_violations" -> ReportCode.Type.AdditionalDocumentsRequired
        else -> ReportCode.Type.Normal
    }
}
