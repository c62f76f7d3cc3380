/*
 * Gives a touched view input focus on press or release when it lacks focus, and returns false so
 * the view still receives and handles the touch as usual.
 */
package com.kakao.beauty.hairshop.ui.activity

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

@SuppressLint("ClickableViewAccessibility")
internal object FocusTouchListener : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> {
                if (!view.hasFocus()) {
                    view.requestFocus()
                }
            }
        }
        return false
    }
}
