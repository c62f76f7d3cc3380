package com.kakao.beauty.taldanor.ui.home.v2.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.kakao.beauty.taldanor.compose.behavior.ScrollToIfItemsChanged
import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorHeader
import com.kakao.beauty.taldanor.compose.common.TaldanorImage
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.HomeBubbleTabRow
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.home.v2.HomeStrings
import com.kakao.beauty.taldanor.ui.util.PriceFormatter

import theme.AppColors

import app.model2.RecommendMenu
import app.model2.Region

@Composable
fun MenuFooter(menu: RecommendMenu) {
    // The composition context is read once here and passed to both PriceFormatter calls below.
    val context = LocalContext.current
    VerticalDivider(height = 12)
    // Shop and product names each stay on one line and end in an ellipsis when too long, so every
    // card's footer keeps the same height.
    TaldanorRegularText(
        modifier = Modifier.fillMaxWidth(),
        text = menu.shopName,
        color = AppColors.green,
        fontSize = 13,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
    VerticalDivider(height = 4)
    TaldanorRegularText(
        modifier = Modifier.fillMaxWidth(),
        text = menu.productName,
        color = AppColors.white,
        fontSize = 14,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
    VerticalDivider(height = 4)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The percent label and its 4 dp gap appear only for a positive rate; for a zero rate the
        // row starts directly with the sales price.
        if (menu.discountRate > 0) {
            // If the rate carries a fraction, toInt drops it before formatting, so a rate of 12.7
            // would be shown from 12.
            TaldanorBoldText(
                text = PriceFormatter.formatPercent(context, menu.discountRate.toInt()),
                color = AppColors.offWhite,
                fontSize = 14,
            )
            HorizontalDivider(
                width = 4
            )
        }
        TaldanorBoldText(
            text = PriceFormatter.formatPriceWithCurrency(context, menu.salesPrice),
            color = AppColors.white,
            fontSize = 14,
        )
    }
}

@Composable
fun MenuItem(menu: RecommendMenu, onMenuClicked: (RecommendMenu, Boolean) -> Unit) {
    Column(
        modifier = Modifier.width(176.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image and the gradient Surface are stacked in this Box, so the Surface sits on top
        // and takes the taps. Both click handlers pass true, so a tap on the image area reports
        // the same thing either way.
        Box {
        TaldanorImage(
            imageUrl = menu.imageUrl,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(8.dp))
                .clickableSingle {
                    onMenuClicked.invoke(menu, true)
                }
        )
        // The Surface uses the image's 8 dp rounded shape, so the overlay's corners line up with
        // the clipped image.
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = Color.Transparent,
            modifier = Modifier.clickableSingle {
                onMenuClicked.invoke(menu, true)
            },
        ) {
            // The gradient has four stops. The outer two are translucent and the middle two are
            // fully transparent, so the top and bottom of the image are shaded while its center
            // stays clear. fillMaxWidth with aspectRatio(1f) gives the overlay the same square
            // size as the image beneath it.
            Box(
                modifier = Modifier
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color(0xA0000000),
                                Color(0x00000000),
                                Color(0x00000000),
                                Color(0xA0000000)
                            )
                        )
                    )
                    .padding(10.dp)
                    .fillMaxWidth()
                    .aspectRatio(1f)
            ) { }
        }
        }
        // A click anywhere on the footer column reports false. The clickable area spans the full
        // 176 dp card width, not only the text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickableSingle {
                    onMenuClicked.invoke(menu, false)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MenuFooter(menu)
        }
    }
}

@Composable
fun RecommendMenus(
    region: Region?,
    selectTabIndex: Int,
    tabs: List<String>,
    menus: List<RecommendMenu>,
    onTabSelected: (Int, String) -> Unit,
    onMenuClicked: (RecommendMenu, Boolean) -> Unit
) {
    // When there are no tabs or no region, the section renders nothing at all, including its top
    // and bottom spacing.
    if (tabs.isNotEmpty() && region != null) {
        val listState = rememberLazyListState()
        // Menus of the first composition, compared against the current ones to reset the scroll
        val previousMenu = remember { menus }
        // listState is also the state of the LazyRow below, so whatever ScrollToIfItemsChanged
        // does with it acts on that row's scroll position.
        ScrollToIfItemsChanged(currentItems = menus, previousItems = previousMenu, state = listState)
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalDivider(height = 48)
            TaldanorHeader(
                title = stringResource(HomeStrings.recommendMenusTitle),
            )
            // HomeBubbleTabRow receives the selected index and reports taps through onTabSelected.
            // Any change of selection has to come back from the caller through selectTabIndex and
            // menus.
            HomeBubbleTabRow(tabs, selectTabIndex, onTabSelected)
            LazyRow(
                modifier = Modifier.padding(top = 8.dp),
                contentPadding = PaddingValues(horizontal = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                state = listState
            ) {
                // LazyRow requires every key in the list to be unique. Two menus with equal hash
                // codes therefore cannot be shown together.
                items(menus, key = { it.hashCode() }) {
                    MenuItem(
                        menu = it,
                        onMenuClicked = onMenuClicked
                    )
                }
            }
            VerticalDivider(height = 40)
        }
    }
}
