/*
 * Callback for a photo review tap, given the review and its position.
 */
package app.photo.adapters

import com.kakao.beauty.model.taldanor.PhotoReview

interface PhotoReviewClickListener {

    fun onReviewClick(photo: PhotoReview, position: Int)
}
