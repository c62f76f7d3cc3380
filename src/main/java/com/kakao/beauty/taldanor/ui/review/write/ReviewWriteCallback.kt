package com.kakao.beauty.taldanor.ui.review.write

import com.kakao.beauty.model.taldanor.Review

/**
 * Callback interface for review write interactions.
 */
interface ReviewWriteCallback {
    /**
     * Called when the review is submitted.
     * @param review the review model
     */
    fun onReviewSubmitted(review: Review)

    /**
     * Called when the review draft is saved.
     * @param review the review draft
     */
    fun onReviewDraftSaved(review: Review)
}
