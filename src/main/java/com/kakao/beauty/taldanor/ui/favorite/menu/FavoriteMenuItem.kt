/*
 * Draws one favorited menu entry as a card row: an optional thumbnail with a designer avatar, a
 * text column with shop, name, prices, options and benefits, and a delete icon at the right edge.
 * Taps on the row reach onMenuClicked only while the entry is active, but the delete icon calls
 * onMenuDeleteClicked whatever the state. The content Surface writes its measured height into
 * componentHeight, and the overlay for inactive entries reads that value, so the overlay takes its
 * size one layout pass after the content. ServiceDetail.toDisplayText turns each menu option into
 * the label shown in the option row.
 */
package com.kakao.beauty.taldanor.ui.favorite.menu

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.common.TaldanorImage
import com.kakao.beauty.taldanor.compose.common.TaldanorMediumText
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.ColorLineDivider
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.favorite.common.InactiveFavoriteItem
import com.kakao.beauty.taldanor.ui.favorite.common.FavoriteBenefits
import com.kakao.beauty.taldanor.ui.util.PriceFormatter
import theme.AppColors
import resources.AppStrings
import drawables.DrawableRes
import app.model2.MenuEntry2
import app.model2.ServiceDetail

/**
 * Stateless apart from the measured height. The caller owns the entry and decides what a click or
 * a delete does.
 */
@Composable
fun FavoriteMenuItem(
    menu: MenuEntry2.Favorite,
    onMenuClicked: (MenuEntry2) -> Unit,
    onMenuDeleteClicked: (MenuEntry2) -> Unit,
) {
    val context = LocalContext.current
    // Density converts the pixel height from layout coordinates into dp for componentHeight.
    val density = LocalDensity.current

    // Measured height of the item content, used to size the inactive overlay
    var componentHeight by remember { mutableStateOf(0.dp) }

    // The tap handler checks menu.active, so an inactive entry shows its content but ignores taps
    // on the row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clickableSingle { if (menu.active) onMenuClicked(menu) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
            .fillMaxWidth()
        ) {
            // weight(1F) gives this Surface all the row width left over after the delete icon.
            // onGloballyPositioned comes after the padding in the chain, so the height it records
            // leaves out the 24dp top and bottom padding. On the first frame componentHeight is
            // still 0.dp. The write here then recomposes the item with the real height.
            Surface(
                modifier = Modifier
                    .weight(1F)
                    .padding(
                        start = 0.dp,
                        top = 24.dp,
                        end = 0.dp,
                        bottom = 24.dp,
                    )
                    .align(Alignment.CenterVertically)
                    .onGloballyPositioned { coordinates ->
                        componentHeight = with(density) { coordinates.size.height.toDp() }
                    },
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The thumbnail block and its 10dp gap are left out when imageUrl is blank,
                    // and the text column then starts at the left edge.
                    if (menu.imageUrl.isNotBlank()) {
                        Box(
                            modifier = Modifier
                                .wrapContentSize(),
                            contentAlignment = Alignment.BottomEnd
                        ) {
                            // The padding comes after size, so the photo draws in a 90dp square
                            // inside a 96dp slot. That leaves a 6dp margin on the right and
                            // bottom, where the avatar aligned to BottomEnd hangs past the photo
                            // corner.
                            TaldanorImage(
                                modifier = Modifier
                                    .size(size = 96.dp)
                                    .padding(
                                        end = 6.dp,
                                        bottom = 6.dp
                                    )
                                    .clip(RoundedCornerShape(3.dp))
                                    .background(
                                        color = AppColors.amber,
                                        shape = RoundedCornerShape(3.dp)
                                    ),
                                imageUrl = menu.imageUrl,
                                contentScale = ContentScale.Crop
                            )
                            // The avatar shows only when both the menu image and the designer
                            // image URL are present, because it sits inside the thumbnail Box.
                            if (menu.designerImageUrl.isNotBlank()) {
                                TaldanorImage(
                                    modifier = Modifier
                                        .size(size = 30.dp)
                                        .clip(CircleShape)
                                        .border(
                                            width = 1.dp,
                                            color = AppColors.deepPurple
                                        ),
                                    imageUrl = menu.designerImageUrl,
                                    contentScale = ContentScale.Crop
                                )
                            }
                        }
                        HorizontalDivider(width = 10)
                    }

                    // weight with fill = true makes the text column take the width left after the
                    // thumbnail, so long texts wrap and then ellipsize instead of pushing the row
                    // wider.
                    Column(
                        modifier = Modifier
                            .weight(
                                weight = 1F,
                                fill = true
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                        // The shop line and the 4dp gap under it are dropped together, so a blank
                        // shop name leaves no empty space above the menu name.
                        if (menu.shopName.isNotBlank()) {
                            TaldanorRegularText(
                                text = menu.shopName,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight(),
                                fontSize = 13,
                                color = AppColors.teal,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                            )
                            VerticalDivider(height = 4)
                        }
                        TaldanorRegularText(
                            text = menu.name,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            fontSize = 15,
                            color = AppColors.white,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                        VerticalDivider(height = 6)
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start,
                        ) {
                            // The discount percent and the struck-through regular price both
                            // depend on discountRate > 0. With a rate of 0 only the sale price
                            // shows. With a rate of 20 the line reads percent, sale price, regular
                            // price, with 8dp gaps between them.
                            if (menu.discountRate > 0) {
                                TaldanorMediumText(
                                    text = PriceFormatter.formatPercent(LocalContext.current, menu.discountRate),
                                    color = AppColors.offWhite,
                                    fontSize = 16,
                                )
                                HorizontalDivider(width = 8)
                            }
                            TaldanorMediumText(
                                text = PriceFormatter.formatPrice(LocalContext.current, menu.salePrice),
                                fontSize = 16,
                                color = AppColors.white,
                            )
                            // The divider is inside the condition, so no trailing 8dp gap follows
                            // the sale price when there is no discount.
                            if (menu.discountRate > 0) {
                                HorizontalDivider(width = 8)
                                TaldanorMediumText(
                                    text = PriceFormatter.formatPrice(LocalContext.current, menu.regularPrice),
                                    fontSize = 16,
                                    color = AppColors.yellow,
                                    textDecoration = TextDecoration.LineThrough,
                                )
                            }
                        }
                        // The option row and its 8dp top gap appear only when the entry has at
                        // least one option. The options are laid out 4dp apart in a single Row and
                        // do not wrap.
                        if (menu.menuOptions.isNotEmpty()) {
                            VerticalDivider(height = 8)
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Each option is turned into text with the context captured at the
                                // top of the composable, through toDisplayText below.
                                menu.menuOptions.forEach { option ->
                                    TaldanorRegularText(
                                        text = option.toDisplayText(context),
                                        fontSize = 16,
                                        color = AppColors.green,
                                        textDecoration = TextDecoration.LineThrough,
                                    )
                                }
                            }
                        }
                        // This gap and the benefits block are always drawn, even when there are no
                        // options.
                        VerticalDivider(height = 8)
                        FavoriteBenefits(menu.additionalBenefits)
                    }
                }
                // The overlay is placed inside the same Surface after the content, so it covers
                // the text and image. Its height is componentHeight, which starts at zero until
                // the content has been measured once.
                if (!menu.active) {
                    InactiveFavoriteItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(height = componentHeight),
                    )
                }
            }
            // The icon is a sibling of the Surface, not inside it, so the inactive overlay never
            // covers it and deletion stays possible for inactive entries. Its tap handler has no
            // active check, unlike the row's.
            Icon(
                painter = painterResource(DrawableRes.icDelete),
                contentDescription = "\uc0ad\uc81c\ud558\uae30 \ubc84\ud2bc",
                modifier = Modifier
                    .padding(
                        start = 4.dp,
                        top = 10.dp,
                        bottom = 10.dp,
                    )
                    .clickableSingle { onMenuDeleteClicked(menu) },
                tint = AppColors.green,
            )
        }
        // Each item ends with its own divider line, so stacked items are separated without the
        // list adding spacing.
        ColorLineDivider()
    }
}

/**
 * Maps a menu option to its display string. The three detail types show their own detailText, and
 * EmptyDetail falls back to a string resource. The when is used as a return value, so it must
 * cover every subtype of ServiceDetail. Adding a subtype therefore fails to compile until a branch
 * is added here.
 */
fun ServiceDetail.toDisplayText(context: Context): String {
    return when (this) {
        is ServiceDetail.CutDetail -> detailText
        is ServiceDetail.NailDetail -> detailText
        is ServiceDetail.EstheticDetail -> detailText
        // EmptyDetail is matched without is, so it is a single object. It has no text of its own,
        // which is why it needs the context to load a localized string.
        ServiceDetail.EmptyDetail -> context.getString(AppStrings.addLength)
    }
}
