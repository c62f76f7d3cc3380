package com.kakao.beauty.taldanor.compose.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Empty space of the given height in dp, between items of a column.
 */
@Composable
fun VerticalDivider(height: Int) {
    Spacer(modifier = Modifier.height(height.dp))
}

/**
 * Empty space of the given width in dp, between items of a row.
 */
@Composable
fun HorizontalDivider(width: Int) {
    Spacer(modifier = Modifier.width(width.dp))
}
