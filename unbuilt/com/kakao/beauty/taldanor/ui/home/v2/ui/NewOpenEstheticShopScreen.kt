/*
 * Shows newly opened esthetic shops as a horizontally swiped pager, one shop per page. The entry
 * composable draws the section only for a non-empty list. The section stacks spacer dividers, a
 * title for the ESTHETIC service type and the pager on a background-colored column. Shop clicks
 * are passed up unchanged through the onShopClicked callback.
 */
package com.kakao.beauty.taldanor.ui.home.v2.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.kakao.beauty.taldanor.compose.behavior.ScrollToIfItemsChanged
import com.kakao.beauty.taldanor.compose.component.Divider
import com.kakao.beauty.taldanor.ui.home.v2.ui.common.NewOpenShopItem
import com.kakao.beauty.taldanor.ui.home.v2.ui.common.NewOpenShopTitle
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.Shop

import appinfo.AppInfosBadge

import theme.TaldanorColors

@Composable
fun NewOpenEstheticShopPager(
    shops: List<Shop>,
    onShopClicked: (Shop) -> Unit
) {
    // The page count comes from a lambda that reads shops.size, so there is one page per shop and
    // each page index maps directly to shops[page].
    val pagerState = rememberPagerState { shops.size }

    // Compares the current shops with the list remembered on first composition
    ScrollToIfItemsChanged(shops, remember { shops }, pagerState)

    // The 10dp start and end content padding insets the pages. beyondViewportPageCount = 1 keeps
    // one extra page composed beyond those visible.
    HorizontalPager(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        state = pagerState,
        contentPadding = PaddingValues(start = 10.dp, end = 10.dp),
        beyondViewportPageCount = 1
    ) { page ->
        NewOpenShopItem(
            modifier = Modifier.fillMaxWidth(),
            shop = shops[page],
            onShopClicked = onShopClicked
        )
    }
}

@Composable
fun NewOpenEstheticShopScreen(appInfosBadge: AppInfosBadge, shops: List<Shop>, onShopClicked: (Shop) -> Unit) {
    // An empty list produces no dividers, title or pager at all, so the section leaves no empty
    // gap.
    if (shops.isNotEmpty()) {
        NewOpenEstheticShops(appInfosBadge, shops, onShopClicked)
    }
}

@Composable
fun NewOpenEstheticShops(
    appInfosBadge: AppInfosBadge,
    shops: List<Shop>,
    onShopClicked: (Shop) -> Unit
) {
    // This divider sits outside the Column, so the Column's background color does not cover it.
    Divider(height = 36)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = TaldanorColors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(height = 40)

        // The service type is fixed to ESTHETIC whatever shops are passed in.
        NewOpenShopTitle(appInfosBadge, ServiceType.ESTHETIC)
        NewOpenEstheticShopPager(shops, onShopClicked)

        Divider(height = 16)
    }
}
