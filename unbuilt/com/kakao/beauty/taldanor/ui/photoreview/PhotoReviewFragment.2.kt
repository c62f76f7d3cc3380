package com.kakao.beauty.taldanor.ui.photoreview

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.kakao.beauty.util.IntPairObserver

/**
 * Both attributes must be bound together (requireAll); the title is formatted from the current and
 * total index values as passed.
 */
@BindingAdapter(
        value = ["photoReviewCurrentIndex", "photoReviewTotalIndex"],
        requireAll = true
)
fun bindPhotoReviewTitleTextView(textView: TextView, photoReviewCurrentIndex: Int?, photoReviewTotalIndex: Int?) {
    IntPairObserver.observe(photoReviewCurrentIndex, photoReviewTotalIndex) { _, _ ->
        textView.text = textView.context.getString(R.string.photo_review_title, photoReviewCurrentIndex, photoReviewTotalIndex)
    }
}
