package com.kakao.beauty.taldanor.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AppColors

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

/**
 * Empty space taking the given share of the row's width left over by the other children.
 */
@Composable
fun RowScope.WeightDivider(weight: Float) {
    Spacer(modifier = Modifier.weight(weight))
}

/**
 * Empty space taking the given share of the column's height left over by the other children.
 */
@Composable
fun ColumnScope.WeightDivider(weight: Float) {
    Spacer(modifier = Modifier.weight(weight))
}

/**
 * A full-width line of the given colour, height dp high.
 */
@Composable
fun ColorLineDivider(color: Color = AppColors.divider, height: Int = 1) {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(height.dp)
            .background(color)
    )
}

/**
 * Full-width space as high as the main screen's bottom navigation bar (56 dp), in the given
 * colour, so the end of a tab's scrolling content can come out from under the bar.
 */
@Composable
fun MainBottomNavigationDivider(color: Color) {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(color)
    )
}
