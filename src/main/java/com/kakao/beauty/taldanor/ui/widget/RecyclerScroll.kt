package com.kakao.beauty.taldanor.ui.widget

import androidx.recyclerview.widget.RecyclerView

// Horizontal scroll offset relative to the scrollable range minus two visible extents
val RecyclerView.offsetProgress: Float
    get() = computeHorizontalScrollOffset().toFloat() / ((computeHorizontalScrollRange() - computeHorizontalScrollExtent() * 2))

// Fraction of the horizontal range that has been scrolled through, visible part included
val RecyclerView.visibleProgress: Float
    get() = (computeHorizontalScrollExtent() + computeHorizontalScrollOffset()).toFloat() / computeHorizontalScrollRange()
