/*
 * Sets the attached view's height to the top system window inset, requests layout only on change,
 * and returns the insets unchanged.
 */
package com.kakao.beauty.util

import android.view.View
import android.view.WindowInsets

object StatusBarInsetListener : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        val statusBarHeight = insets.systemWindowInsetTop
        if (v.layoutParams.height != statusBarHeight) {
            v.layoutParams.height = statusBarHeight
            v.requestLayout()
        }
        return insets
    }

}
