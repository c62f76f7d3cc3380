/*
 * Draws skeleton placeholders for the reservation screen while its data loads. ReservationLoading
 * assembles the whole page from a header, a horizontal strip of QuickReservationItemLoading cards
 * and a list of ReservationItemLoading rows. Every block in them is an orange shape run through
 * shimmerAnimation or drawn by Shimmer. The two item composables forward their isLoadingCompleted
 * flag to each block. ReservationLoading shows something only while its own flag is false, and it
 * then passes a literal false down. VerticalDivider and HorizontalDivider calls set the gaps
 * between blocks.
 */
package com.kakao.beauty.taldanor.ui.reservation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.kakao.beauty.taldanor.compose.behavior.shimmerAnimation
import com.kakao.beauty.taldanor.compose.component.ColorLineDivider
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.compose.component.Shimmer
import com.kakao.beauty.taldanor.ui.reservation.ReservationColors
import theme.AppColors

/**
 * One fixed 140 by 122 card: a 60 tall header block on top, then two stacked line blocks, 64 and
 * 100 wide, both inset from the start edge.
 */
@Composable
fun QuickReservationItemLoading(isLoadingCompleted: Boolean = false) {
    // Modifier order matters here: background is drawn first, then the 0.5 border with 10 corners
    // is drawn over it.
    Surface(
        modifier = Modifier
            .width(140.dp)
            .height(122.dp)
            .background(AppColors.deepPurple)
            .border(
                width = 0.5.dp,
                color = colorResource(id = ReservationColors.border),
                shape = RoundedCornerShape(10.dp)
            ),
    ) {
        Box(
            modifier = Modifier
                .width(140.dp)
                .height(60.dp)
                .background(AppColors.orange, RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
                .shimmerAnimation(isLoadingCompleted = isLoadingCompleted)
        )


        // Material Surface stacks its children in a Box, so without this 60 top padding the Column
        // would start at the top and sit on the 60 tall header block.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 60.dp)
                .background(AppColors.deepPurple),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            VerticalDivider(12)

            // Padding comes before background, so the 12 start inset stays unpainted and only the
            // 64 by 20 area turns orange.
            Box(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .background(AppColors.orange, RoundedCornerShape(3.dp))
                    .width(64.dp)
                    .height(20.dp)
                    .shimmerAnimation(isLoadingCompleted = isLoadingCompleted)
            )

            VerticalDivider(4)

            Box(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .background(AppColors.orange, RoundedCornerShape(3.dp))
                    .width(100.dp)
                    .height(16.dp)
                    .shimmerAnimation(isLoadingCompleted = isLoadingCompleted)
            )

            VerticalDivider(12)

        }
    }
}


/**
 * One list row built from four parts: a header line (a small shimmer, a gap, then a 137 wide bar),
 * a 60 tall body block, a pair of 61 wide bars aligned to the end, and a ColorLineDivider at the
 * bottom.
 */
@Composable
fun ReservationItemLoading(isLoadingCompleted: Boolean = false) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalDivider(30)
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Shimmer(28, 28, 14, isCompleted = isLoadingCompleted)
            HorizontalDivider(8)
            Shimmer(137, 16, 3, isCompleted = isLoadingCompleted)
        }
        VerticalDivider(13)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This gap indents the body block so it starts after the 36 spacer instead of at the
            // row edge.
            HorizontalDivider(36)
            // weight(1f) gives this block all the Row width left after the 36 spacer, so it
            // stretches with the screen while the spacer stays fixed.
            Box(
                modifier = Modifier
                    .background(AppColors.orange, shape = RoundedCornerShape(3.dp))
                    .weight(1f)
                    .height(60.dp)
                    .shimmerAnimation(isLoadingCompleted = isLoadingCompleted)
            )
        }

        VerticalDivider(30)

        // Inside this full-width Box, CenterEnd alignment pushes the two 61 wide bars to the end
        // edge.
        Box(modifier = Modifier
            .fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Shimmer(61, 16, 3, isCompleted = isLoadingCompleted)
                HorizontalDivider(20)
                Shimmer(61, 16, 3, isCompleted = isLoadingCompleted)
            }

        }

        VerticalDivider(30)

        ColorLineDivider()
    }
}

/**
 * Once isLoadingCompleted is true, the whole composable emits nothing, so flipping the flag
 * removes the skeleton instead of stopping its shimmer. Every child gets a literal false, so its
 * shimmer keeps running while it is shown.
 */
@Composable
fun ReservationLoading(isLoadingCompleted: Boolean) {
    if (!isLoadingCompleted) {
        // statusBarsPadding follows background, so the purple fills the status bar area and the
        // content starts below it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColors.deepPurple)
                .statusBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title bar sits at the bottom of a fixed 64 tall header through BottomStart
                // alignment.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(64.dp),
                    contentAlignment = Alignment.BottomStart
                ) {
                    Shimmer(61, 22, 3, isCompleted = false)
                }
                VerticalDivider(26)
                Shimmer(117, 17, 3, isCompleted = false)
                VerticalDivider(16)
            }

            // spacedBy(10.dp) also applies next to the two 6 spacers, so the first card starts
            // after the 6 spacer plus 10, not after 6 alone.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                HorizontalDivider(6)
                // Eleven cards are placed side by side in a Row that has no scroll modifier.
                repeat(11) {
                    QuickReservationItemLoading(isLoadingCompleted = false)
                }
                HorizontalDivider(6)
            }

            VerticalDivider(24)
            // Full-width separator bar
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(6.dp)
                    .background(AppColors.orange)
                    .shimmerAnimation(isLoadingCompleted = false)
            )
            VerticalDivider(24)

            // The section title bar is followed by the placeholder list, and both are inset 16 on
            // each side.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Shimmer(53, 17, 3, isCompleted = false)
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Eleven rows are stacked in a Column that has no scroll modifier; rows beyond
                    // the screen height are not reachable.
                    repeat(11) {
                        ReservationItemLoading(isLoadingCompleted = false)
                    }
                }
            }
        }
    }
}
