/*
 * Data-binding adapter that puts a formatted photo review count into a title TextView.
 */
package com.kakao.beauty.taldanor.ui.photoreview.summery

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewRes

object SummeryPhotoReviewBindingAdapter {

    @BindingAdapter("bindSummeryPhotoReviewTitleTextView")
    @JvmStatic
    fun setPhotoReviewTitle(textView: TextView, photoReviewCount: Int?) {
        // A null count leaves the earlier text in place rather than formatting null.
        photoReviewCount?.let {
            textView.text = textView.context.getString(
                    PhotoReviewRes.photoReviewTitle,
                    photoReviewCount
            )
        }
    }
}
