/*
 * View extensions for visibility, text lookup and window insets; applyInsetsListener combines
 * paddingState with requestInsetsWhenAttached so each inset callback receives the view's initial
 * padding.
 */
package com.kakao.beauty.util

import android.view.View
import android.view.View.FIND_VIEWS_WITH_TEXT
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun View.applyInsetsListener(f: (View, WindowInsetsCompat, ViewPaddingState) -> Unit) {
    // Padding is captured once, before any insets, so each callback works from the original values
    // and does not add to them again.
    val paddingState = paddingState
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        f(view, insets, paddingState)
        // Insets are returned unconsumed so that children still receive them.
        insets
    }
    requestInsetsWhenAttached()
}

fun ViewGroup.findViewWithText(text: String): View? {
    val outViews = arrayListOf<View>()
    findViewsWithText(outViews, text, FIND_VIEWS_WITH_TEXT)
    // Returns the first match in traversal order, or null when there is none.
    return outViews.firstOrNull()
}

fun View.setGone() {
    visibility = GONE
}

fun View.setInvisible() {
    visibility = INVISIBLE
}

fun View.setVisibilityState(visible: Boolean, isElseGone: Boolean = true) {
    if (visible) {
        setVisible()
    } else if (isElseGone) {
        setGone()
    } else {
        setInvisible()
    }
}

fun View.setVisible() {
    visibility = VISIBLE
}

private val View.paddingState
        get() = ViewPaddingState(
            left = paddingLeft,
            top = paddingTop,
            right = paddingRight,
            bottom = paddingBottom,
            start = paddingStart,
            end = paddingEnd
        )

fun View.requestInsetsWhenAttached() {
    // A detached view cannot dispatch insets, so the request waits; the listener stays registered
    // and requests again on every attach.
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}
