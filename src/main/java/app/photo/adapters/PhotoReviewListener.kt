/*
 * Row bindings of the photo review adapters call these for a review tap and a total count change.
 */
package app.photo.adapters

import com.kakao.beauty.model.taldanor.PhotoReview

interface PhotoReviewListener {

    fun onTotalCountChanged(totalCount: Int)

    fun onReviewClick(photoReview: PhotoReview, position: Int)

}
