/*
 * Renders a horizontally scrolling row of designer cards for quick reservation, with an edit
 * button as the last entry. DesignerQuickReservations stacks a label above a LazyRow, turns each
 * SimpleDesigner into a card via DesignerQuickReservationItem, and then appends
 * QuickReservationEditItem. Taps leave through callbacks: a card hands its own SimpleDesigner to
 * onQuickReservationClicked, while the edit item calls onEditButtonClicked with no argument. The
 * only state kept here is the row's scroll position.
 */
package com.kakao.beauty.taldanor.ui.reservation.ui.quick

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorImage
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.reservation.ReservationColors
import com.kakao.beauty.taldanor.ui.reservation.ReservationDrawables
import theme.AppColors
import app.model2.SimpleDesigner

/**
 * Draws one fixed 140x122dp card with a 0.5dp border rounded at 10dp; the whole surface is the tap
 * target, so taps on the photos or texts also trigger the callback.
 */
@Composable
fun DesignerQuickReservationItem(quickReservation: SimpleDesigner, onQuickReservationClicked: (SimpleDesigner) -> Unit) {
    Surface(modifier = Modifier
        .width(140.dp)
        .height(122.dp)
        .border(
            0.5.dp, colorResource(ReservationColors.border),
            shape = RoundedCornerShape(10.dp)
        )
        .clickableSingle {
            // Passes back the same item the card was built from, so the caller can tell which
            // designer was tapped.
            onQuickReservationClicked(quickReservation)
        }) {
        // Shop photo banner with the designer's profile photo overlaid at the top end
        Box(
            modifier = Modifier.fillMaxWidth(
            ),
            contentAlignment = Alignment.TopEnd
        ) {
            // Only the top corners are rounded, matching the card's 10dp border, so the banner's
            // bottom edge stays straight where the texts begin.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .clip(
                        RoundedCornerShape(
                        topStart = 10.dp, topEnd = 10.dp
                    )
                ), contentAlignment = Alignment.TopStart
            ) {
                TaldanorImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(), imageUrl = quickReservation.shopPhotoUrl
                )
            }
            // Padding comes before size and clip, so the 46dp circle sits 26dp down and 10dp in
            // from the end; it spans 26dp to 72dp and so straddles the banner's 60dp bottom edge.
            TaldanorImage(
                modifier = Modifier
                    .padding(top = 26.dp, end = 10.dp)
                    .size(46.dp)
                    .clip(
                        CircleShape,
                    ),
                imageUrl = quickReservation.photoUrl,
            )
        }
        // Texts start below the 60dp banner
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 60 matches the banner's 60dp height, since the Box and this Column both start at
            // the card's top.
            VerticalDivider(60)
            // The name is kept to one line and ellipsized, so a long name cannot push the shop
            // name out of the fixed 122dp card.
            TaldanorBoldText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 12.dp, end = 12.dp),
                text = quickReservation.displayName,
                color = AppColors.white,
                fontSize = 15,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Vertical space within the card is 60 banner + 12 + name + 4 + shop name + 12 bottom
            // padding.
            TaldanorRegularText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 12.dp),
                text = quickReservation.shopName,
                color = AppColors.teal,
                fontSize = 13,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

@Composable
fun DesignerQuickReservations(
    designers: List<SimpleDesigner>,
    onQuickReservationClicked: (SimpleDesigner) -> Unit,
    onEditButtonClicked: () -> Unit
) {
    // Remembered so the scroll offset survives recomposition when the designer list changes.
    val state = rememberLazyListState()
    Column(
        modifier = Modifier.fillMaxWidth(
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalDivider(22)
        QuickReservationLabel()
        VerticalDivider(16)
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Keying by id keeps each card tied to its designer when the list is reordered;
            // LazyRow rejects duplicate keys, so ids must be unique. With an empty list only the
            // edit item shows.
            items(designers, key = { it.id }) {
                DesignerQuickReservationItem(it, onQuickReservationClicked)
            }
            // Added after the designer items, so the edit button is always the last entry, 8dp
            // after the final card.
            item {
                QuickReservationEditItem(onEditButtonClicked)
            }
        }
    }
}

@Composable
fun QuickReservationEditItem(onEditButtonClicked: () -> Unit) {
    // Uses the cards' 122dp height so the centred image lines up with them vertically; the width
    // wraps the image.
    Box(
        modifier = Modifier
            .height(122.dp)
            .clickableSingle {
                onEditButtonClicked()
            },
        contentAlignment = Alignment.Center,
    ) {
        Image(painterResource(id = ReservationDrawables.RadiusSelected), contentDescription = "수정 이미지")
    }
}
