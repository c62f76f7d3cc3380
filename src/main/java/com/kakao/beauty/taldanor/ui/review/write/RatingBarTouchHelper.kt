package com.kakao.beauty.taldanor.ui.review.write

import android.view.MotionEvent
import android.view.View
import android.widget.RatingBar

/**
 * Installs the review write touch handling on [ratingBar]: touches in the leftmost
 * tenth of the bar use whole steps, elsewhere half steps.
 */
fun setReviewWriteTouchListener(ratingBar: RatingBar) {
    attachTouchListener(ratingBar)
}

private fun attachTouchListener(ratingBar: RatingBar) {
    ratingBar.setOnTouchListener { view, event ->
        handleReviewTouch(ratingBar, view, event)
    }
}

private fun handleReviewTouch(
    ratingBar: RatingBar,
    view: View,
    event: MotionEvent
): Boolean {
    // Example: on a bar 500 px wide, touches at x < 50 use whole steps.
    val rating = if (event.x < view.width / 10.0) 1.0f else 0.5f
    // The step is set before the bar handles the touch, so the rating snaps to it.
    ratingBar.stepSize = rating
    val handled = view.onTouchEvent(event)
    // Notify the listener on every touch, not only when the rating changes
    ratingBar.onRatingBarChangeListener
        ?.onRatingChanged(ratingBar, ratingBar.rating, true)
    return handled
}
