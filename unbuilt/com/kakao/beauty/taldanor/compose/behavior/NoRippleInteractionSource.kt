package com.kakao.beauty.taldanor.compose.behavior

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

@Composable
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // A null indication means no ripple or other press feedback is drawn.
    clickable(
        interactionSource = NoOpInteractionSource(),
        indication = null, // "remove indication"
        onClick = { onClick() }
    )
}
