package com.kakao.beauty.taldanor.ui.style

import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import theme.white

// Button showing the "view all styles" label.
@Composable
internal fun StyleViewAllButton(onClick: () -> Unit) {
    // The click handler is passed through unchanged. The label, size and color are fixed here.
    Button(onClick = onClick) {
        TaldanorRegularText(text = "스타일 전체보기", fontSize = 14, color = white)
    }
}
