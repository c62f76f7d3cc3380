/*
 * Supplies a data binding attribute that formats a total count into a TextView with the
 * PhotoReviewRes.totalIndex string. A null value leaves the text unchanged.
 */
package com.kakao.beauty.taldanor.ui.photoreview.list

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewRes

object PhotoReviewListBindingAdapter {

  @JvmStatic
  @BindingAdapter("photoReviewListTotalIndex")
  fun bindPhotoReviewListTotalIndex(textView: TextView, photoReviewListTotalIndex: Int?) {
    photoReviewListTotalIndex?.let {
      textView.text = textView.context.getString(PhotoReviewRes.totalIndex, it)
    }
  }
}
