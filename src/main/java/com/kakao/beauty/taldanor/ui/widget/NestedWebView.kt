package com.kakao.beauty.taldanor.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView for pages laid out under a collapsing app bar: nested scrolling is on, so the
 * CoordinatorLayout parent sees the page's scrolls.
 */
class NestedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    init {
        isNestedScrollingEnabled = true
    }
}
