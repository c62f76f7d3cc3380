/*
 * Builds the tappable empty-state row for quick reservations, with the label at the start and a
 * stack of four overlapping images toward the end. Taps anywhere on the row call onPlusClicked.
 * EmptyQuickReservations places a VerticalDivider(16) before the row, in that order.
 */
package com.kakao.beauty.taldanor.ui.reservation.ui.quick

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.compose.component.WeightDivider
import com.kakao.beauty.taldanor.ui.reservation.ReservationDrawables

@Composable
fun EmptyQuickReservationItem(onPlusClicked: () -> Unit) {
    // The click modifier comes before the end padding, so the 16dp padding is also part of the
    // tappable area.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickableSingle { onPlusClicked() }
            .padding(end = 16.dp),
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                QuickReservationLabel()
                WeightDivider(1f)
                // Overlapping images, each shifted further from the end edge
                Box(
                    modifier = Modifier.wrapContentWidth(),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    // In a Box, later children draw on top, so this far image sits at the back.
                    // The end paddings step down by 32dp (96, 64, 32, 0). With CenterEnd
                    // alignment, each image's right edge sits 32dp left of the next image's edge.
                    Image(
                        painter = painterResource(ReservationDrawables.quickReservationImageFar),
                        contentDescription = "빠른예약 이미지",
                        modifier = Modifier.padding(end = 96.dp)
                    )
                    Image(
                        painter = painterResource(ReservationDrawables.quickReservationImageMiddle),
                        contentDescription = "빠른예약 이미지",
                        modifier = Modifier.padding(end = 64.dp)
                    )
                    Image(
                        painter = painterResource(ReservationDrawables.quickReservationImageNear),
                        contentDescription = "빠른예약 이미지",
                        modifier = Modifier.padding(end = 32.dp)
                    )
                    // This image has no padding, so it sits flush with the Box's end edge and
                    // draws over the other three.
                    Image(
                        painter = painterResource(ReservationDrawables.quickReservationImageFront),
                        contentDescription = "빠른예약 이미지"
                    )
                }
            }
        }
    )
}

//빈 화면
@Composable
fun EmptyQuickReservations(onPlusClicked: () -> Unit) {
    // The divider is emitted before the item, so it comes first in the caller's layout.
    VerticalDivider(16)
    EmptyQuickReservationItem(onPlusClicked)
}
