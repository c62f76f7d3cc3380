/*
 * Extends RecyclerView with touch dispatch that always returns false, so no touch reaches the list
 * or its item views while other behaviour is left unchanged.
 */
package com.kakao.beauty.taldanor.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NoTouchRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    // Ignores every touch event
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean = false
}
