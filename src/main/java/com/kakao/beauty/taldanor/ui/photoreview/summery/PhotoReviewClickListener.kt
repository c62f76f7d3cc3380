/*
 * Defines the callback for a tapped photo review and its list position.
 */
package com.kakao.beauty.taldanor.ui.photoreview.summery

import com.kakao.beauty.model.taldanor.PhotoReview

interface PhotoReviewClickListener {
    fun onPhotoReviewClick(item: PhotoReview, position: Int)
}
