/*
 * Renders one entry of a favorite-shop list: a thumbnail, the name with an optional new badge,
 * rating and review count, location, an optional representative product line and benefits, then a
 * delete icon and a closing divider. Tapping the entry reaches onShopClicked only when the shop is
 * active, while the delete icon reports the shop whatever its state. The content surface measures
 * itself after layout and stores its height in remembered state. For inactive shops, that height
 * sizes an overlay drawn over the content.
 */
package com.kakao.beauty.taldanor.ui.favorite.shop

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.resourceids.ReviewStringIds
import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorImage
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.ColorLineDivider
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.favorite.common.InactiveFavoriteItem
import com.kakao.beauty.taldanor.ui.favorite.common.FavoriteBenefits
import com.kakao.beauty.taldanor.ui.util.categoryLabelRes
import com.kakao.beauty.taldanor.ui.util.PriceFormatter
import com.kakao.beauty.model.taldanor.Shop
import drawables.DrawableRes
import theme.AppColors

@Composable
fun FavoriteShopItem(shop: Shop, onShopClicked: (Shop) -> Unit, onShopDeleteClicked: (Shop) -> Unit) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // Starts at 0.dp and is filled in by onGloballyPositioned once layout has run, so on the first
    // frame an inactive shop's overlay has zero height until the state write triggers a
    // recomposition with the measured value.
    var componentHeight by remember { mutableStateOf(0.dp) }

    // When categoryLabelRes yields null, this stays null and the whole product price line further
    // down, including its spacing, is left out.
    val representProductCategory = shop.representativeProductCategory.categoryLabelRes?.let {
        context.getString(it)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clickableSingle(
                onClick = {
                    if (shop.isActive) {
                        onShopClicked(shop)
                    }
                }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Padding comes before onGloballyPositioned, so the reported size is the content
            // inside the 24dp vertical padding. For example, content 120dp tall makes the Surface
            // 168dp tall but stores 120dp. Weight 1f gives the Surface all width left over beside
            // the delete icon.
            Surface(modifier = Modifier
                .weight(1f)
                .padding(vertical = 24.dp)
                .align(Alignment.CenterVertically)
                .onGloballyPositioned { coordinates ->
                    // save height in state
                    componentHeight = with(density) {
                        // Layout reports pixels, so the height is converted with the current
                        // density. For example, 360px at density 3 becomes 120dp.
                        coordinates.size.height.toDp()
                    }
                }) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // The thumbnail is a fixed 90dp square cropped to fill it. It is clipped to
                    // 3dp corners, with an amber background of the same shape behind the image.
                    TaldanorImage(
                        modifier = Modifier
                            .size(90.dp)
                            .clip(RoundedCornerShape(3.dp))
                            .background(color = AppColors.amber, shape = RoundedCornerShape(3.dp)),
                        imageUrl = shop.imageUrl,
                        contentScale = ContentScale.Crop
                    )

                    HorizontalDivider(16)

                    // shop column
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row (
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ){
                            // Weight with fill = false lets the name take only the width it needs,
                            // so the badge sits right after short names. A long name is held to
                            // the space left beside the badge and ends in an ellipsis on its
                            // single line.
                            TaldanorBoldText(
                                modifier = Modifier
                                    .weight(1f, fill = false)
                                    .wrapContentHeight(),
                                text = shop.name,
                                fontSize = 15,
                                color = AppColors.white,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                            // The new badge is composed only for shops flagged isNewOpen.
                            // Otherwise the name row holds the text alone.
                            if (shop.isNewOpen) {
                                Image(
                                    painter = painterResource(id = DrawableRes.newBadge),
                                    contentDescription = "New 뱃지 이미지",
                                    modifier = Modifier.size(17.dp),
                                    contentScale = ContentScale.Crop)
                            }
                        }

                        VerticalDivider(6)

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            Image(
                                painter = painterResource(id = DrawableRes.ratingIcon),
                                contentDescription = "평점 이미지",
                                modifier = Modifier.wrapContentSize(),
                                contentScale = ContentScale.Crop
                            )

                            HorizontalDivider(5)

                            // The rating is shown as its raw toString value with no formatting,
                            // unlike the review count below.
                            TaldanorRegularText(
                                text = shop.reviewPoint.toString(),
                                fontSize = 14,
                                color = AppColors.white
                            )

                            HorizontalDivider(18)

                            Image(
                                painter = painterResource(id = DrawableRes.reviewIcon),
                                contentDescription = "리뷰 이미지",
                                modifier = Modifier.wrapContentSize(),
                                contentScale = ContentScale.Crop
                            )

                            HorizontalDivider(5)

                            // The review count goes through PriceFormatter.formatNumber with the
                            // context, not plain toString.
                            TaldanorRegularText(
                                text = PriceFormatter.formatNumber(context, shop.reviewCount),
                                fontSize = 14,
                                color = AppColors.white
                            )
                        }

                        VerticalDivider(4)

                        TaldanorRegularText(
                            modifier = Modifier.fillMaxWidth(),
                            text = shop.locationDescription,
                            fontSize = 14,
                            color = AppColors.green,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )

                        // The spacer sits inside the let, so shops without a category label get no
                        // extra gap before the benefits.
                        representProductCategory?.let { category ->
                            VerticalDivider(4)
                            // The price is passed as the format argument of the
                            // review_photo_price_won resource. The category label is then put in
                            // front with a single space.
                            val productString = stringResource(ReviewStringIds.review_photo_price_won, shop.representativeProductPrice)
                            TaldanorRegularText(
                                modifier = Modifier.fillMaxWidth(),
                                text = "$category $productString",
                                fontSize = 14,
                                color = AppColors.green,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }

                        VerticalDivider(6)

                        FavoriteBenefits(benefits = shop.benefits)
                    }
                }

                // Surface places its children in a Box, so this overlay, added after the content
                // row, is drawn on top of it. Its height is the stored measurement, which is 0.dp
                // until the first layout pass has run.
                if (!shop.isActive) {
                    InactiveFavoriteItem(modifier = Modifier
                        .fillMaxWidth()
                        .height(componentHeight)
                    )
                }
            }

            // The icon lies outside the Surface, so the inactive overlay never covers it. Tapping
            // it calls onShopDeleteClicked for active and inactive shops alike.
            Icon(painter = painterResource(id = DrawableRes.deleteIcon), contentDescription = "삭제하기 버튼",
                modifier = Modifier
                    .padding(start = 4.dp, end = 0.dp, top = 10.dp, bottom =  10.dp)
                    .clickableSingle(
                        onClick = {
                            onShopDeleteClicked(shop)
                        }
                    ),
                tint = AppColors.green)

        }
        // The line follows the whole row inside the 16dp horizontal padding and separates this
        // entry from the next one in the list.
        ColorLineDivider()
    }
}
