/*
 * Maps review summary UI data to true when totalReviewCount is positive; a count of zero or below
 * gives false.
 */
package com.kakao.beauty.taldanor.ui.shopdetail.home

import androidx.arch.core.util.Function
import com.kakao.beauty.taldanor.ui.review.summery.ReviewSummeryViewModel

object HasReviewsMapper : Function<ReviewSummeryViewModel.UiData, Boolean> {
    override fun apply(input: ReviewSummeryViewModel.UiData) = input.totalReviewCount > 0
}
