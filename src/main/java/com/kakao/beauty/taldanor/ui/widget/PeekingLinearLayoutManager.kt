/*
 * Extends LinearLayoutManager so every child's size along the scroll axis is half the content
 * area. All three layout-param factories pass their result through applyPeekSize, whether the
 * params are defaults, come from XML or are converted from another type. The size is computed when
 * the params are generated, so a later resize of the RecyclerView does not change params that were
 * already made.
 */
package com.kakao.beauty.taldanor.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PeekingLinearLayoutManager(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayoutManager(context, attrs, defStyleAttr,  defStyleRes) {

    private val peekFraction = 0.5f

    private val contentWidth
        get() = this.width - this.paddingStart - this.paddingEnd

    private val contentHeight
        get() = this.height - this.paddingTop - this.paddingBottom

    /**
     * Only the dimension along the orientation is overwritten. Example: horizontal, width 1000 and
     * padding 20 on each side give content 960, and items become 480 wide.
     */
    private fun applyPeekSize(layoutParams: RecyclerView.LayoutParams) =
        layoutParams.apply {
            when (orientation) {
                HORIZONTAL -> width = (contentWidth * peekFraction).toInt()
                VERTICAL -> height = (contentHeight * peekFraction).toInt()
            }
        }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val lp = super.generateDefaultLayoutParams()
        return applyPeekSize(lp)
    }

    override fun generateLayoutParams(context: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        val lp = super.generateLayoutParams(context, attrs)
        return applyPeekSize(lp)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        val layoutParams = super.generateLayoutParams(lp)
        return applyPeekSize(layoutParams)
    }
}
