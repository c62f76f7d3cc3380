package com.kakao.beauty.taldanor.ui.review.write

import android.view.View
import androidx.databinding.BindingAdapter

object ColorBindingAdapters {
    /**
     * Paints the row's background with the given colour (a blinded reply uses a different one).
     */
    @JvmStatic
    @BindingAdapter("applyColor")
    fun applyColor(view: View, color: Int) {
        view.setBackgroundColor(color)
    }
}
