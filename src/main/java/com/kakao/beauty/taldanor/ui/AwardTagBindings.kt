/*
 * A data-binding adapter shows an award tag TextView with its text and parsed background colour
 * only when an Award is present and its award flag is true; in every other case the view is GONE.
 */
package com.kakao.beauty.taldanor.ui

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.model2.Award

@BindingAdapter("awardTags")
fun bindAwardTag(textView: TextView, awardTag: Award?) {

    if (awardTag != null && awardTag.award) {
        textView.visibility = View.VISIBLE
        // backgroundColor must be in a form that Color.parseColor accepts, such as "#RRGGBB".
        textView.setBackgroundColor(Color.parseColor(awardTag.backgroundColor))
        textView.text = awardTag.text
    } else {
        textView.visibility = View.GONE
    }
}
