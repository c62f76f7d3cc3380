/*
 * Renders a home-screen section of newly opened shops, where each card shows the shop's info
 * followed by its tags as hashtag chips. NewOpenShops is the entry point: it draws nothing for an
 * empty list, a header with one full-width card for a single shop, and a horizontally scrolling
 * row of cards for several. NewOpenShopRow owns the lazy list state and passes it, with the
 * current and the first-remembered shop lists, to ScrollToIfItemsChanged. A tap on any card sends
 * that card's Shop up to the caller's onShopClicked callback.
 */
package com.kakao.beauty.taldanor.ui.home.v2.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.behavior.ScrollToIfItemsChanged
import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.common.TaldanorHeader
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.home.v2.HomeStrings
import com.kakao.beauty.model.taldanor.Shop

@Composable
fun NewOpenShopItem(
    modifier: Modifier,
    shop: Shop,
    onShopClicked: (Shop) -> Unit
) {
    Column(
        modifier = modifier
            .wrapContentHeight()
            .clickableSingle { onShopClicked(shop) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // ShopInfo gets the same modifier as the card, so in a row it also carries the fixed 317dp
        // width.
        ShopInfo(modifier, shop)
        VerticalDivider(12)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each tag gets a leading hash, so a tag "nail" shows as "#nail"; a shop with no tags
            // leaves this row empty.
            shop.tags.forEach {
                GraySquareTag("#$it")
            }
        }
    }
}

@Composable
fun NewOpenShopRow(shops: List<Shop>, onShopClicked: (Shop) -> Unit) {
    val listState = rememberLazyListState()
    // remember has no keys, so previousItems stays the list from the first composition while
    // currentItems follows each recomposition.
    ScrollToIfItemsChanged(
        currentItems = shops,
        previousItems = remember { shops },
        state = listState
    )
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(horizontal = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Every card is a fixed 317dp wide, so two or more cards plus 12dp gaps and 24dp side
        // padding usually overflow and scroll.
        items(shops) { item ->
            NewOpenShopItem(
                modifier = Modifier.width(317.dp),
                shop = item,
                onShopClicked = { onShopClicked(it) }
            )
        }
    }
}

@Composable
fun NewOpenShops(shops: List<Shop>, onShopClicked: (Shop) -> Unit) {
    // An empty list draws no header and no spacing at all.
    if (shops.isNotEmpty()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalDivider(40)
            TaldanorHeader(title = stringResource(id = HomeStrings.newOpenShopTitle))
            VerticalDivider(16)
            // With exactly one shop, first() cannot throw, because the empty case was already
            // excluded above.
            if (shops.count() > 1) {
                NewOpenShopRow(shops = shops, onShopClicked = onShopClicked)
            } else {
                // A single shop is shown full width instead of in a scrolling row
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                NewOpenShopItem(
                    modifier = modifier,
                    shop = shops.first(),
                    onShopClicked = { onShopClicked(it) }
                )
            }
            VerticalDivider(40)
        }
    }
}
