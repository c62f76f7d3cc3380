/*
 * Draws a skeleton of button-shaped cards filled with shimmer blocks. The top row has one tall
 * card on the left and two shorter cards stacked on the right, and a strip of ten small buttons
 * sits below it. Each composable passes its isLoadingCompleted flag down to every Shimmer and
 * SquareShimmer as isCompleted, so one flag from the caller switches every placeholder at once.
 * None of the buttons react to clicks.
 */
package com.kakao.beauty.taldanor.ui.home.v2.ui.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.kakao.beauty.taldanor.compose.component.HeightSpacer
import com.kakao.beauty.taldanor.compose.component.Shimmer
import com.kakao.beauty.taldanor.compose.component.SquareShimmer
import com.kakao.beauty.taldanor.compose.component.WidthSpacer
import com.kakao.beauty.taldanor.compose.decoration.buttonShadow

import theme.TaldanorColors

/**
 * isLoadingCompleted defaults to false, so a call with no arguments shows the placeholders in
 * their loading state.
 */
@Composable
fun LoadingQuickButtonScreen(isLoadingCompleted: Boolean = false) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both halves take weight(1f), so they split the row width left after the 12
                // spacer equally. The two right cards are 78.dp each and have the 8 spacer between
                // them, which matches the left card's 164.dp if HeightSpacer counts in dp.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    LoadingMainShopQuickButtons(isLoadingCompleted)
                }
                WidthSpacer(12)
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                    modifier = Modifier
                        .weight(1f)
                ) {
                    LoadingSubShopQuickButtons(isLoadingCompleted)
                    HeightSpacer(8)
                    LoadingSubShopQuickButtons(isLoadingCompleted)
                }
            }
        }
        // The strip sits outside the 16.dp padded column so it reaches both screen edges. The end
        // spacers supply its inset. Scrolling is turned off so the placeholder row cannot be
        // dragged.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            userScrollEnabled = false
        ) {
            item { WidthSpacer(12) }
            // Ten items are declared. LazyRow composes only the items that fit in view, so any
            // that fall past the screen width are not drawn.
            items(10) {
                LoadingQuickButton(isLoadingCompleted)
            }
            item { WidthSpacer(12) }
        }
    }
}

@Composable
fun LoadingSubShopQuickButtons(isLoadingCompleted: Boolean) {
    // elevation = null removes the Button's own shadow, so buttonShadow draws the only one. It
    // gets the same 4.dp RoundedCornerShape as the button so the shadow follows the outline.
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .height(78.dp)
            .buttonShadow(RoundedCornerShape(4.dp)),
        onClick = { },
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = TaldanorColors.buttonBackground()
        ),
        elevation = null,
        contentPadding = PaddingValues(
            horizontal = 16.dp,
            vertical = 12.dp
        )
    ) {
        // Bottom alignment lines the square shimmer up with the bottom of the text column rather
        // than its top.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                Shimmer(80, 22, 2, isCompleted = isLoadingCompleted)
                HeightSpacer(4)
                Shimmer(50, 14, 2, isCompleted = isLoadingCompleted)
                HeightSpacer(2)
                Shimmer(50, 14, 2, isCompleted = isLoadingCompleted)
            }
            // weight(1f) lets this Box take whatever row width the text column leaves, so
            // BottomEnd pushes the square to the card's right edge.
            Box(
                contentAlignment = Alignment.BottomEnd,
                modifier = Modifier.weight(1f)
            ) {
                SquareShimmer(44, isCompleted = isLoadingCompleted)
            }
        }
    }

}

@Composable
fun LoadingMainShopQuickButtons(isLoadingCompleted: Boolean) {
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .height(164.dp)
            .buttonShadow(RoundedCornerShape(4.dp)),
        onClick = { },
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = TaldanorColors.buttonBackground()
        ),
        elevation = null,
        contentPadding = PaddingValues(
            horizontal = 16.dp,
            vertical = 12.dp
        )
    ) {
        // verticalArrangement Top with no weights stacks the children in order, so the square's
        // Box comes directly after the last text line rather than being pinned to the card's
        // bottom.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Shimmer(80, 22, 2, isCompleted = isLoadingCompleted)
            HeightSpacer(4)
            Shimmer(50, 14, 2, isCompleted = isLoadingCompleted)
            HeightSpacer(2)
            Shimmer(50, 14, 2, isCompleted = isLoadingCompleted)
            HeightSpacer(2)
            Shimmer(50, 14, 2, isCompleted = isLoadingCompleted)
            // fillMaxWidth with BottomEnd moves the 70 square to the right edge of the card's
            // content area.
            Box(
                contentAlignment = Alignment.BottomEnd,
                modifier = Modifier.fillMaxWidth()
            ) {
                SquareShimmer(70, isCompleted = isLoadingCompleted)
            }
        }
    }
}

@Composable
fun LoadingQuickButton(isLoadingCompleted: Boolean) {
    // The horizontal 4.dp padding on each item leaves 8.dp between neighbouring buttons. The
    // padding is applied before buttonShadow, so the shadow is drawn around the inner area and not
    // the padded one.
    Surface(
        modifier = Modifier
            .padding(horizontal = 4.dp, vertical = 16.dp)
            .buttonShadow(RoundedCornerShape(6.dp)),
        shape = RoundedCornerShape(6.dp)
    ) {
        // The fixed 89.dp by 40.dp size gives every strip button identical bounds whatever its
        // content measures.
        Button(
            modifier = Modifier
                .width(89.dp)
                .height(40.dp),
            onClick = { },
            colors = ButtonDefaults.buttonColors(
                backgroundColor = TaldanorColors.buttonBackground()
            ),
            elevation = null,
            contentPadding = PaddingValues(12.dp),
            shape = RoundedCornerShape(6.dp)
        ) {
            Shimmer(65, 16, 2, isCompleted = isLoadingCompleted)
        }
    }
}
