/*
 * Builds a ReviewResponseImpl from defaults that each test overrides one field at a time, and maps
 * it with toReview(). The tests check copied fields, reviewer-name shortening, defaults for
 * missing values, how blinding hides text and photos, and the order in which the visit type is
 * chosen.
 */
package com.kakao.beauty.data.repository.taldanor.mapper

import app.model2.ReviewPhoto
import com.kakao.beauty.data.api.internal.response.taldanor.PhotoDetailResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.ReplyResponseImpl
import com.kakao.beauty.data.api.internal.response.taldanor.ReviewResponseImpl
import com.kakao.beauty.model.taldanor.ComplianceStatus
import com.kakao.beauty.model.taldanor.Review
import com.kakao.beauty.model.taldanor.ReviewReply
import org.junit.Assert.assertEquals
import org.junit.Test

class ReviewMapperTest {

    /**
     * The defaults are a NORMAL review, a 7-character name, no reply, styler 7, no completed count
     * and "FRESH" retreatment.
     */
    private fun response(
        complianceStatus: String = "NORMAL",
        reviewerName: String? = "abcdefg",
        reply: ReplyResponseImpl? = null,
        stylerId: Long? = 7L,
        completedCount: Int? = null,
        retreatment: String = "FRESH",
    ) = ReviewResponseImpl(
        id = 1L, blindAt = "", comment = "great cut", complianceStatus = complianceStatus, photoCount = 1,
        productName = "cut", productId = 2L, reply = reply,
        reviewPhotos = listOf(PhotoDetailResponseImpl("thumb", "photo", null, 3L)),
        reviewerName = reviewerName, shopId = 4L, shopName = "shop", stylerActive = true, stylerId = stylerId,
        stylerLevel = null, stylerName = null, totalPoint = 5f, updateDate = "2024.01.02", retreatment = retreatment,
        replyable = true, userChargedPrice = null, completedReservationCountAtShop = completedCount,
        serviceUserId = null, recommendCount = null, recommended = null,
    )

    @Test
    fun mapsFieldsShortensLongNamesAndDefaultsMissingValues() {
        val review = response().toReview()
        assertEquals("great cut", review.comment)
        assertEquals("cut", review.menuName)
        assertEquals(listOf(ReviewPhoto(3L, "thumb", "photo")), review.reviewPhotos)
        // A 7-character name becomes its first 4 characters plus "...", while the 5-character
        // "abcde" stays whole.
        assertEquals("abcd...", review.reviewerName)
        assertEquals("abcde", response(reviewerName = "abcde").toReview().reviewerName)
        assertEquals("", response(reviewerName = null).toReview().reviewerName)
        // The null stylerName and serviceUserId come back as "" and 0.
        assertEquals("", review.designerName)
        assertEquals(0L, review.authorId)
        // no reply still yields a placeholder reply; with a styler set it is the designer's
        assertEquals(-1L, review.reply.id)
        assertEquals(ReviewReply.Type.Designer, review.reply.type)
    }

    @Test
    fun blindedReviewsAndRepliesHideTheirText() {
        // This reply maps to the Shop type, even though the review has styler 7 set.
        val reply = ReplyResponseImpl("BLIND", null, 9L, "thanks", null, "shop", null)
        val review = response(complianceStatus = "BLIND", reply = reply).toReview()
        assertEquals(ComplianceStatus.BLIND, review.complianceStatus)
        assertEquals("", review.comment)
        // A blinded review loses its photos as well as its comment.
        assertEquals(emptyList<ReviewPhoto>(), review.reviewPhotos)
        assertEquals("", review.reply.comment)
        assertEquals(ReviewReply.Type.Shop, review.reply.type)
    }

    @Test
    fun visitTypeComesFromTheCompletedCountFirstThenTheRetreatment() {
        // A completed count takes precedence: 3 gives Number(3). Without one, the retreatment
        // decides: "FRESH" gives Unspecified, "RETREATMENT" gives Walkin and "OTHER" gives
        // Reserved.
        assertEquals(Review.VisitType.Number(3), response(completedCount = 3).toReview().visitType)
        assertEquals(Review.VisitType.Unspecified, response().toReview().visitType)
        assertEquals(Review.VisitType.Walkin, response(retreatment = "RETREATMENT").toReview().visitType)
        assertEquals(Review.VisitType.Reserved, response(retreatment = "OTHER").toReview().visitType)
    }
}
