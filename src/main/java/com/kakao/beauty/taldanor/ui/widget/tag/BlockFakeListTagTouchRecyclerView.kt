/*
 * RecyclerView that passes touches to normal handling only when the finger is over a TagViewHolder
 * row, and consumes every other touch.
 */
package com.kakao.beauty.taldanor.ui.widget.tag

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class BlockFakeListTagTouchRecyclerView(
        context: Context,
        attrs: AttributeSet?) : RecyclerView(context, attrs) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        val viewBelow = findChildViewUnder(e.x, e.y)

        // Returning true claims the event without scrolling or clicking, both over empty space and
        // over non-tag rows.
        return if (viewBelow != null) {
            val vh = getChildViewHolder(viewBelow)
            val tvh = vh as? TagViewHolder

            when (tvh) {
                null -> true
                else -> super.onTouchEvent(e)
            }

        } else {
            true
        }
    }
}
