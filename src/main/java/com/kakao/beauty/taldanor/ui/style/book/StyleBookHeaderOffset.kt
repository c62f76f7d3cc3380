package com.kakao.beauty.taldanor.ui.style.book

import androidx.compose.foundation.lazy.LazyListState

class StyleBookHeaderOffset(private val scrollState: LazyListState) : () -> Float {
    override fun invoke(): Float {
        // Past the first item it stays at 100; e.g. offset 40 gives 40, 150 gives 100.
        return if (scrollState.firstVisibleItemIndex <= 0 && scrollState.firstVisibleItemScrollOffset <= 100) {
            scrollState.firstVisibleItemScrollOffset.toFloat()  // 아이템이 화면 위에서 밀려난 만큼 올림
        } else {
            100f  // 100이 넘어가면 더 안올라감
        }
    }
}
