/*
 * Renders the hair new-open shop section from a list of shops, sending clicks on any item to
 * onShopClicked. An empty list draws nothing. One shop is drawn as a single full-width item, and
 * two or more go to NewOpenTaldaNorRow. That row keeps a remembered LazyListState and the list
 * from its first composition, and passes both with the current list to scrollToIfItemsChanged
 * before the LazyRow is laid out.
 */
package com.kakao.beauty.taldanor.ui.home.v2.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.kakao.beauty.taldanor.compose.behavior.scrollToIfItemsChanged
import com.kakao.beauty.taldanor.compose.component.Divider
import com.kakao.beauty.taldanor.ui.home.v2.ui.common.NewOpenShopItem
import com.kakao.beauty.taldanor.ui.home.v2.ui.common.NewOpenShopTitle
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.Shop

import theme.TaldanorColors

@Composable
fun NewOpenTaldaNorScreen(
    shops: List<Shop>,
    onShopClicked: (Shop) -> Unit
) {
    // Skipping the whole Column on an empty list also drops the 40 divider and the title, and it
    // guarantees that shops.first() below has an item.
    if (shops.isNotEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(TaldanorColors.sectionBackground()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Divider(40)
            NewOpenShopTitle(type = ServiceType.HAIR)
            // With one shop the single-item branch is taken; with two or more, the horizontal row
            // is shown.
            if (shops.count() > 1) {
                NewOpenTaldaNorRow(shops, onShopClicked)
            } else {
                NewOpenShopItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp, vertical = 16.dp),
                    shop = shops.first(),
                    onItemClick = onShopClicked
                )
            }
        }
    }
}

@Composable
fun NewOpenTaldaNorRow(
    shops: List<Shop>,
    onShopClicked: (Shop) -> Unit
) {
    // The state survives recomposition and is shared by the scroll helper and the LazyRow, so the
    // helper can move the row that is shown.
    val listState = rememberLazyListState()
    // Items from the first composition, compared against the current ones to decide on scrolling
    val initialShops = remember { shops }
    // This call is placed before the LazyRow, so it runs on every recomposition of the row.
    scrollToIfItemsChanged(shops, initialShops, listState)
    LazyRow(
        modifier = Modifier.padding(vertical = 16.dp),
        state = listState,
        contentPadding = PaddingValues(start = 10.dp)
    ) {
        // Each card has a fixed width of 331dp, and the row's 10dp start padding lines the first
        // card up with the single-shop layout.
        items(shops) { shop ->
            NewOpenShopItem(
                modifier = Modifier.width(331.dp),
                shop = shop,
                onItemClick = onShopClicked,
            )
        }
    }
}
