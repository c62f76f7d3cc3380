/*
 * Builds a skeleton placeholder for a menu section: a header shimmer, a row of three small
 * shimmers, then a non-scrollable horizontal row of placeholder cards. Every Shimmer receives the
 * same isLoadingCompleted value, so the one flag passed to LoadingMenuScreen, false by default,
 * drives all placeholders together. LoadingMenu supplies each card as a column of four shimmers.
 */
package com.kakao.beauty.taldanor.ui.home.v2.ui.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.component.HeightDivider
import com.kakao.beauty.taldanor.compose.component.Shimmer
import com.kakao.beauty.taldanor.compose.component.WidthDivider

@Composable
fun LoadingMenuScreen(
    isLoadingCompleted: Boolean = false
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            WidthDivider(16)
            Shimmer(240, 24, 2, isLoadingCompleted = isLoadingCompleted)
        }
        HeightDivider(12)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each pass emits a shimmer followed by a WidthDivider, so the row ends with a
            // trailing divider after the third shimmer.
            repeat(3) {
                Shimmer(60, 22, 2, isLoadingCompleted = isLoadingCompleted)
                WidthDivider(16)
            }
        }
        HeightDivider(24)

        // Placeholder cards; scrolling is disabled while loading
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            userScrollEnabled = false
        ) {
            // The MenuDivider items at both ends frame the cards, and spacedBy(8.dp) also puts an
            // 8.dp gap between each of them and its neighbouring card.
            item { MenuDivider() }
            // The count is fixed at ten cards and does not depend on any loaded data.
            items(10) {
                LoadingMenu(isLoadingCompleted = isLoadingCompleted)
            }
            item { MenuDivider() }
        }
    }
}

/**
 * Draws one placeholder card, stacking its shimmers top to bottom with HeightDivider calls between
 * them.
 */
@Composable
fun LoadingMenu(
    isLoadingCompleted: Boolean
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Shimmer(160, 160, 4, isLoadingCompleted = isLoadingCompleted)
        HeightDivider(12)
        Shimmer(64, 16, 2, isLoadingCompleted = isLoadingCompleted)
        HeightDivider(4)
        Shimmer(130, 19, 2, isLoadingCompleted = isLoadingCompleted)
        HeightDivider(4)
        Shimmer(90, 16, 2, isLoadingCompleted = isLoadingCompleted)
    }
}
