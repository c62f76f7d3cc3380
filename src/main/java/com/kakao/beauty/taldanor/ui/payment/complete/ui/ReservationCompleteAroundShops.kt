/*
 * Shows the shops near the user after a reservation completes, as a titled row of shop cards that
 * scrolls sideways. ReservationCompleteAroundShops picks a label from the ServiceType, puts it
 * into the section title and lays the shops out in a LazyRow keyed by shop id. DorlaVelItem draws
 * each card and takes a callback with no argument. The row binds each shop into that callback, so
 * the caller's onShopClicked gets the shop that was tapped.
 */
package com.kakao.beauty.taldanor.ui.payment.complete.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model2.AroundShuffleShop
import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorImage
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import theme.AppColors
import com.kakao.beauty.taldanor.ui.payment.PaymentIcons
import com.kakao.beauty.taldanor.ui.payment.PaymentStringIds
import com.kakao.beauty.model.taldanor.ServiceType

/**
 * Draws one shop card: thumbnail, then name and description on one line each, then the rating
 * average and review count side by side.
 */
@Composable
fun DorlaVelItem(
    shop: AroundShuffleShop,
    onShopClicked: () -> Unit
) {
    // The fixed 176dp width keeps every card the same width. Children with fillMaxWidth take this
    // width, so the thumbnail is 176 by 111dp. The click is set on the whole column, so a tap on
    // the image or the text calls onShopClicked.
    Column(
        modifier = Modifier
            .width(176.dp)
            .clickableSingle(onClick = { onShopClicked() }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The clip comes after the size modifiers, so the 8dp rounded corners apply to the 176 by
        // 111 image area.
        TaldanorImage(
            modifier = Modifier
                .fillMaxWidth()
                .height(111.dp)
                .clip(RoundedCornerShape(8.dp)),
            imageUrl = shop.thumbnailImageUrl,
        )

        VerticalDivider(16)

        // Name and description are cut to one line with an ellipsis, so long text cannot make one
        // card taller than the others.
        TaldanorRegularText(
            modifier = Modifier.fillMaxWidth(),
            text = shop.name,
            fontSize = 16,
            color = AppColors.white,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        VerticalDivider(4)

        TaldanorRegularText(
            modifier = Modifier.fillMaxWidth(),
            text = shop.description,
            fontSize = 13,
            color = AppColors.green,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        VerticalDivider(8)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = PaymentIcons.ratingIcon),
                contentDescription = "평점 이미지",
                contentScale = ContentScale.Crop
            )
            HorizontalDivider(4)
            // The average and the count are shown with plain toString, with no rounding or number
            // formatting here.
            TaldanorRegularText(
                text = shop.review.average.toString(),
                fontSize = 13,
                color = AppColors.white
            )

            HorizontalDivider(12)
            Image(
                painter = painterResource(id = PaymentIcons.reviewIcon),
                contentDescription = "리뷰 이미지",
                contentScale = ContentScale.Crop
            )
            HorizontalDivider(4)
            TaldanorRegularText(
                text = shop.review.count.toString(),
                fontSize = 13,
                color = AppColors.white
            )
        }
    }
}

@Composable
fun ReservationCompleteAroundShops(
    serviceType: ServiceType,
    shops: List<AroundShuffleShop>,
    onShopClicked: (AroundShuffleShop) -> Unit,
) {
    // An empty list draws nothing: no title, no row and no spacing around them.
    if (shops.isNotEmpty()) {
        // This state is remembered inside the if, so the scroll position lasts only while the list
        // has shops. If the list empties and fills again, the row starts back at the first card.
        val listState = rememberLazyListState()

        // Only HAIR and ESTHETIC have a label. Any other service type passes an empty argument
        // into the title format.
        val serviceTypeString = when (serviceType) {
            ServiceType.HAIR -> stringResource(PaymentStringIds.hair)
            ServiceType.ESTHETIC -> stringResource(PaymentStringIds.esthetic)
            else -> ""
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            VerticalDivider(32)

            // The service label fills the format argument of the title string.
            TaldanorBoldText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                text = stringResource(id = PaymentStringIds.aroundShopsTitle, serviceTypeString),
                fontSize = 16,
            )

            VerticalDivider(12)

            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = listState,
                contentPadding = PaddingValues(horizontal = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Shop ids are the item keys, so item state follows its shop when the list is
                // reordered. Compose throws on duplicate keys, so ids must be unique in the list.
                items(
                    items = shops,
                    key = { shop -> shop.id }
                ) { shop ->
                    DorlaVelItem(
                        shop = shop,
                        onShopClicked = {
                            onShopClicked.invoke(shop)
                        }
                    )
                }
            }

            VerticalDivider(32)
        }
    }
}
