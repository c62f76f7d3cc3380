/*
 * Models the review section's display states; only ReviewCount carries data.
 */
package com.kakao.beauty.taldanor.ui.shop.detail

sealed class ReviewState {
    object LoadingState : ReviewState()
    object ErrorState : ReviewState()
    object EmptyState : ReviewState()
    object HiddenState : ReviewState()
    data class ReviewCount(val count: Int) : ReviewState() {
        /**
         * Prints as "Review" rather than the class name "ReviewCount".
         */
        override fun toString() = "Review(count=$count)"
    }
}
