/*
 * Extends LinearLayoutManager so scrolling on either axis requires both the base orientation check
 * and the scrollEnabled flag. When the flag is false, the list cannot scroll in either direction.
 */
package com.kakao.beauty.taldanor.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

class ScrollLinearLayoutManager(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayoutManager(context, attrs, defStyleAttr,  defStyleRes) {

    private var scrollEnabled = true

    override fun canScrollHorizontally(): Boolean {
        return super.canScrollHorizontally() && scrollEnabled
    }

    override fun canScrollVertically(): Boolean {
        return super.canScrollVertically() && scrollEnabled
    }
}
