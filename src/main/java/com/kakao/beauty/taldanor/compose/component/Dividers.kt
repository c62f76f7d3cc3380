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
import androidx.compose.ui.res.dimensionResource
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
 * A full-width block of the given colour as high as the main screen's bottom navigation, so the
 * end of a tab's list can scroll out from under the navigation bar.
 */
@Composable
fun MainBottomNavigationDivider(color: Color) {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(com.google.android.material.R.dimen.design_bottom_navigation_height))
            .background(color)
    )
}
