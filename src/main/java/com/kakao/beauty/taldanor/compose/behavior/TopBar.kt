package com.kakao.beauty.taldanor.compose.behavior

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp

/**
 * Scroll offset, in px, at which a fading top bar becomes fully opaque. The screens clamp their
 * header offset to 0..100.
 */
private const val FULLY_SCROLLED_OFFSET = 100f

/**
 * Opacity of a fading top bar for a header scroll offset: 0 at the top, rising linearly to 1 at
 * 100 px and staying there. For example 40 gives 0.4.
 */
fun fractionFromOffset(offset: Float): Float = (offset / FULLY_SCROLLED_OFFSET).coerceIn(0f, 1f)

/**
 * Inner padding of a top bar row: icons sit 10dp from the sides and the row has 8dp above and
 * below.
 */
fun Modifier.topBarPadding(): Modifier = padding(horizontal = 10.dp, vertical = 8.dp)

/**
 * Click on an icon, with a round ripple that may spill past the icon's bounds.
 */
fun Modifier.clickableIcon(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(bounded = false),
        onClick = onClick
    )
}

/**
 * Size, in dp, of the icons of a fading top bar for a header scroll offset: 30 (the size of the
 * scaffold's top bar icons) at the top, shrinking linearly to 24 once the bar is fully opaque.
 */
fun offsetToHeight(offset: Float): Float = 30f - 6f * fractionFromOffset(offset)
