/*
 * Shows a horizontally scrolling strip of recently viewed styles, with a title row that has a
 * delete-all action and a delete icon on each thumbnail. RecentViewedStyles draws nothing for an
 * empty list and otherwise passes every callback unchanged to RecentViewStyleRow.
 * RecentViewStyleRow owns the scroll state, asks for the next page as the user nears the end, and
 * scrolls back to the start when the first item changes. Each thumbnail reports its photo to the
 * click or delete callback.
 */
package com.kakao.beauty.taldanor.ui.home.v2.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.common.TaldanorHeader
import com.kakao.beauty.taldanor.compose.common.TaldanorImage
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.compose.component.WeightDivider
import com.kakao.beauty.taldanor.ui.home.v2.HomeDrawables
import com.kakao.beauty.taldanor.ui.home.v2.HomeStrings
import com.kakao.beauty.taldanor.ui.home.v2.history.RecentlyViewedItem
import app.model2.SimpleLanveMex
import theme.AppColors

@Composable
fun RecentViewedStyles(
    styles: List<RecentlyViewedItem>,
    onStyleClicked: (SimpleLanveMex) -> Unit,
    onDeleteClicked: (SimpleLanveMex) -> Unit,
    onDeleteAllClicked: () -> Unit,
    onNextPage: () -> Unit,
) {
    // Returning early also drops the title and spacing, so an empty history takes up no room at
    // all.
    if (styles.isEmpty()) {
        return
    }
    RecentViewStyleRow(styles, onStyleClicked, onDeleteClicked, onDeleteAllClicked, onNextPage)
}

@Composable
fun RecentViewStyleRow(
    styles: List<RecentlyViewedItem>,
    onStyleClicked: (SimpleLanveMex) -> Unit,
    onDeleteClicked: (SimpleLanveMex) -> Unit,
    onDeleteAllClicked: () -> Unit,
    onNextPage: () -> Unit,
) {
    val state = rememberLazyListState()
    // True once the last visible item is within 6 items of the end of the list
    val shouldStartPaginate =
        remember {
            derivedStateOf {
                // The fallback of -9 only matters when no item is laid out yet. It keeps the check
                // below false even for an empty list, because -9 is less than 0 - 6.
                val lastIndex = state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -9
                // With 20 items and the last visible index at 14, 14 >= 20 - 6 holds and paging
                // starts. With 5 items the limit is -1, so the first layout already asks for more.
                lastIndex >= state.layoutInfo.totalItemsCount - 6
            }
        }
    // Keying on the boolean restarts the effect only when it flips. onNextPage runs once each time
    // the value turns true, not on every scroll frame.
    LaunchedEffect(shouldStartPaginate.value) {
        if (shouldStartPaginate.value) {
            onNextPage()
        }
    }
    // Runs on entry and whenever the first item's id changes, and each time it scrolls the row back
    // to the first item.
    LaunchedEffect(styles.firstOrNull()?.photo?.id) {
        state.animateScrollToItem(0)
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VerticalDivider(height = 40)
        RecentStyleTitle(onDeleteAllClicked)
        VerticalDivider(height = 16)
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            contentPadding = PaddingValues(horizontal = 24.dp),
            reverseLayout = false,
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp),
        ) {
            // Keying by photo id keeps each item's identity and scroll position steady when items
            // are added or removed. LazyRow rejects duplicate keys, so ids must be unique within
            // the list.
            items(styles, { it.photo.id }) { item ->
                RecentStyleItem(item, onStyleClicked, onDeleteClicked)
            }
        }
    }
}

@Composable
fun RecentStyleTitle(onDeleteAllClicked: () -> Unit) {
    Row(
        modifier = Modifier.padding(start = 0.dp, end = 24.dp),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TaldanorHeader(stringResource(HomeStrings.recent))
        WeightDivider(1f)
        TaldanorRegularText(
            modifier = Modifier.clickableSingle {
                onDeleteAllClicked()
            },
            text = stringResource(HomeStrings.delete_all),
            fontSize = 13,
            color = AppColors.lime,
        )
    }
}

@Composable
fun RecentStyleItem(
    item: RecentlyViewedItem,
    onStyleClicked: (SimpleLanveMex) -> Unit,
    onDeleteClicked: (SimpleLanveMex) -> Unit,
) {
    // TopEnd places the delete icon at the image's top-right corner. Because the icon is drawn
    // after the image, it sits on top and receives taps before the image does.
    Box(contentAlignment = Alignment.TopEnd) {
        TaldanorImage(
            modifier = Modifier
                .size(129.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickableSingle {
                    // The whole photo is passed rather than an index, so the caller can identify
                    // the style even after the list shifts.
                    onStyleClicked(item.photo)
                },
            imageUrl = item.photo.imageUrl,
        )
        Image(
            painter = painterResource(HomeDrawables.ic_delete),
            contentDescription = "삭제 이미지",
            modifier = Modifier
                .padding(4.dp)
                .wrapContentSize()
                .clickableSingle {
                    // Deleting reports the same photo object as a click does. Removing the item
                    // from the list is left to the caller.
                    onDeleteClicked(item.photo)
                },
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(AppColors.deepPurple),
        )
    }
}
