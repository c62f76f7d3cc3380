/*
 * Shows the user's recently viewed menus as a horizontally scrolling row of cards under a header
 * with a delete-all action, and draws nothing when the list is empty. The caller owns the list and
 * every action: taps on a card, its delete icon or delete-all are only passed back through the
 * callbacks. One remembered scroll state is shared by the row, the check that asks for the next
 * page near the end, and the effect that scrolls back to the first card. Each card stacks a
 * rounded image with a delete icon over its corner above a footer with the shop name, menu name,
 * an optional discount and the price.
 */
package com.kakao.beauty.taldanor.ui.home.v2.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model2.RecentViewedMenu
import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.common.TaldanorHeader
import com.kakao.beauty.taldanor.compose.common.TaldanorImage
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.compose.component.WeightDivider
import com.kakao.beauty.taldanor.ui.home.v2.HomeDrawables
import com.kakao.beauty.taldanor.ui.home.v2.HomeStrings
import com.kakao.beauty.taldanor.ui.util.PriceFormatter
import theme.AppColors

/**
 * 최근 본 메뉴
 *
 */
@Composable
fun RecentViewedMenus(
    menus: List<RecentViewedMenu>,
    onMenuClicked: (RecentViewedMenu) -> Unit,
    onDeleteClicked: (RecentViewedMenu) -> Unit,
    onDeleteAllClicked: () -> Unit,
    onNextPage: () -> Unit,
) {
    // With an empty list the header is not drawn either, so delete-all can only be tapped while at
    // least one menu is shown.
    if (menus.isNotEmpty()) {
        RecentViewedMenuRow(
            menus = menus,
            onMenuClicked = onMenuClicked,
            onDeleteClicked = onDeleteClicked,
            onDeleteAllClicked = onDeleteAllClicked,
            onNextPage = onNextPage,
        )
    }
}

@Composable
fun RecentViewedMenuRow(
    menus: List<RecentViewedMenu>,
    onMenuClicked: (RecentViewedMenu) -> Unit,
    onDeleteClicked: (RecentViewedMenu) -> Unit,
    onDeleteAllClicked: () -> Unit,
    onNextPage: () -> Unit,
) {
    // This state is shared by the LazyRow, the pagination check and the scroll-to-first effect, so
    // all three see the same scroll position.
    val state = rememberLazyListState()
    // derivedStateOf reads the layout info on every scroll frame but only notifies readers when
    // the boolean result changes, so the LaunchedEffect key below changes just at the threshold.
    val shouldStartPaginate by remember {
        derivedStateOf {
            // The -9 fallback applies when nothing is visible; with 0 items it gives -9 >= -6,
            // which is false. With 20 items and item 14 the last visible, 14 >= 14 turns
            // pagination on.
            val lastVisibleItemIndex = state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -9
            lastVisibleItemIndex >= (state.layoutInfo.totalItemsCount - 6)
        }
    }

    // Keyed on the boolean, the effect runs on the first composition and again on each flip.
    // onNextPage is therefore called once per false-to-true change, not on every scroll frame. It
    // is only called again after a new page raises totalItemsCount and the last visible item drops
    // back below the threshold.
    LaunchedEffect(shouldStartPaginate) {
        if (shouldStartPaginate) {
            onNextPage()
        }
    }

    // Restarts only when the first menu changes, such as a newly viewed menu placed at the front,
    // scrolling back to the first item each time.
    LaunchedEffect(menus.firstOrNull()?.id) {
        state.animateScrollToItem(0)
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        VerticalDivider(height = 40)

        RecentViewedMenuHeader(onDeleteAllClicked = onDeleteAllClicked)

        VerticalDivider(height = 16)

        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            contentPadding = PaddingValues(horizontal = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(space = 12.dp),
        ) {
            // Keying by id keeps each card's composition tied to its menu when items are inserted
            // or deleted. LazyRow rejects duplicate keys, so ids in menus must be unique.
            items(
                items = menus,
                key = { item -> item.id },
            ) { item ->
                RecentViewedMenuItem(
                    menu = item,
                    onMenuClicked = onMenuClicked,
                    onDeleteClicked = onDeleteClicked,
                )
            }
        }
    }
}

@Composable
fun RecentViewedMenuHeader(
    onDeleteAllClicked: () -> Unit,
) {
    // The 24dp end padding matches the LazyRow's 24dp horizontal content padding.
    Row(
        modifier = Modifier.padding(start = 0.dp, end = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TaldanorHeader(title = stringResource(HomeStrings.recentViewedMenus))
        WeightDivider(weight = 1f)
        TaldanorRegularText(
            modifier = Modifier.clickableSingle(
                onClick = onDeleteAllClicked,
            ),
            text = stringResource(HomeStrings.deleteAll),
            fontSize = 13,
            color = AppColors.lime,
        )
    }
}

@Composable
fun RecentViewedMenuItem(
    menu: RecentViewedMenu,
    onMenuClicked: (RecentViewedMenu) -> Unit,
    onDeleteClicked: (RecentViewedMenu) -> Unit,
) {
    // The 129dp width matches the image size, so the footer texts ellipsize at the card's edge. A
    // tap anywhere on the card reports this menu through onMenuClicked.
    Column(
        modifier = Modifier
            .width(129.dp)
            .clickableSingle(
                onClick = {
                    onMenuClicked(menu)
                },
            ),
    ) {
        // With TopEnd alignment and the icon declared after the image, the delete icon is drawn on
        // top of the image's top-right corner.
        Box(
            contentAlignment = Alignment.TopEnd,
        ) {
            TaldanorImage(
                modifier = Modifier
                    .size(129.dp)
                    .clip(shape = RoundedCornerShape(size = 8.dp)),
                imageUrl = menu.imageUrl,
            )

            // The icon has its own click handler, so tapping it calls onDeleteClicked for this
            // menu.
            Image(
                modifier = Modifier
                    .padding(4.dp)
                    .wrapContentSize()
                    .clickableSingle(
                        onClick = {
                            onDeleteClicked(menu)
                        },
                    ),
                painter = painterResource(id = HomeDrawables.deleteIcon),
                colorFilter = ColorFilter.tint(
                    color = AppColors.deepPurple,
                ),
                contentDescription = "삭제 이미지",
                contentScale = ContentScale.Crop,
            )
        }

        RecentViewedMenuFooter(menu = menu)
    }
}

/**
 * There is no container here; these children are emitted into the caller's Column in
 * RecentViewedMenuItem and stack below the image.
 */
@Composable
fun RecentViewedMenuFooter(
    menu: RecentViewedMenu,
) {
    // The context is read once and passed to both PriceFormatter calls.
    val context = LocalContext.current

    VerticalDivider(height = 12)

    TaldanorRegularText(
        modifier = Modifier.fillMaxWidth(),
        text = menu.shopName,
        fontSize = 13,
        color = AppColors.green,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )

    VerticalDivider(height = 4)

    TaldanorRegularText(
        modifier = Modifier.fillMaxWidth(),
        text = menu.name,
        fontSize = 14,
        color = AppColors.white,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )

    VerticalDivider(height = 4)

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The discount text and its 4dp gap are shown only for a positive rate. toInt truncates,
        // so a rate of 15.8 is shown as 15.
        if (menu.discountRate > 0.0) {
            TaldanorBoldText(
                text = PriceFormatter.formatPercent(context = context, percent = menu.discountRate.toInt()),
                fontSize = 14,
                color = AppColors.offWhite,
            )

            HorizontalDivider(width = 4)
        }

        TaldanorBoldText(
            text = PriceFormatter.formatPriceWithCurrency(context = context, price = menu.salesPrice),
            fontSize = 14,
            color = AppColors.white,
        )
    }
}
