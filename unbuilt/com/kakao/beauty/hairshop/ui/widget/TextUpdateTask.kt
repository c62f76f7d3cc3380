/*
 * Sets the text on a ReadMoreTextView, applies its line limit and overlay visibility, then reports
 * the given state to its listener.
 */
package com.kakao.beauty.hairshop.ui.widget

import android.view.View

class TextUpdateTask(
    private val view: View,
    private val readMoreTextView: ReadMoreTextView,
    private val text: String,
    private val state: ReadMoreTextView.State
) :
    Runnable {
    override fun run() {
        readMoreTextView.textView.text = text
        readMoreTextView.updateVisibility()
        readMoreTextView.changeListener?.onStateChanged(state)
    }
}
