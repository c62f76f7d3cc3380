package com.kakao.beauty.util

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 터치시에 아이템이 있는 경우에만 터치를 허용한다.
 * 아이템이 없는 빈 영역의 터치 이벤트는 소비한다.
 */
class BlockNotItemAreaTouchRecyclerView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val viewHolder = findChildViewUnder(event.x, event.y)?.let { getChildViewHolder(it) }
        // With no child under the touch, true is returned, so empty areas consume the event and
        // never scroll the list.
        return viewHolder?.let { super.onTouchEvent(event) } ?: true
    }
}
