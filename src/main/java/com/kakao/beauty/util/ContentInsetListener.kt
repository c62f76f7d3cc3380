package com.kakao.beauty.util

import android.view.View
import android.view.WindowInsets

/**
 * For a content container laid out under the status bar: the side and bottom system-window insets
 * become its padding, the top is left to the status bar scrim and the screens themselves.
 */
object ContentInsetListener : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        v.setPadding(
            insets.systemWindowInsetLeft,
            v.paddingTop,
            insets.systemWindowInsetRight,
            insets.systemWindowInsetBottom,
        )
        // Insets are returned unconsumed, so child views still receive the top inset.
        return insets
    }
}
