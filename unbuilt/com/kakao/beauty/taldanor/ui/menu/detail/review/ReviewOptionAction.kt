/*
 * Pairs one review with a callback that hands the chosen option label and that review to the
 * fragment.
 */
package com.kakao.beauty.taldanor.ui.menu.detail.review

import com.kakao.beauty.model.taldanor.Review

internal class ReviewOptionAction(
    private val fragment: MenuReviewFragment,
    private val review: Review,
) : (String) -> Unit {
    override fun invoke(item: String) {
        fragment.handleReviewOption(item, review)
    }
}
