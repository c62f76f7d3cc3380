package com.kakao.beauty.taldanor.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.Coral

/**
 * Round 5dp marker for something new, as wide as the 5dp gap it replaces beside a count.
 */
@Composable
fun OrangePinkDot() {
    Box(modifier = Modifier.size(5.dp).background(Coral, CircleShape))
}
