/*
 * Shows a horizontally scrolling strip of recently viewed styles, with a title row holding a
 * delete-all action, and asks the caller for more data as the user nears the end.
 * RecentViewedStyleScreen composes nothing for an empty list; otherwise RecentViewStyles owns the
 * scroll state, watches it to trigger paging, and stacks RecentStyleTitle above a LazyRow of
 * RecentStyleItem cells. Every tap is passed upward through a callback, with the tapped entity
 * where there is one, so the list itself is owned by the caller.
 */
package com.kakao.beauty.taldanor.ui.home.v2.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.behavior.onSingleClick
import com.kakao.beauty.taldanor.compose.common.TaldanorHeader
import com.kakao.beauty.taldanor.compose.common.TaldanorImage
import com.kakao.beauty.taldanor.compose.component.HeightSpacer
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.home.v2.HomeIcons
import com.kakao.beauty.taldanor.ui.home.v2.HomeStrings
import com.kakao.beauty.taldanor.ui.home.v2.history.RecentStyleEntity
import theme.AppTypography
import theme.TaldanorColors

@Composable
fun RecentViewedStyleScreen(
    styles: List<RecentStyleEntity>,
    onStyleClicked: (style: RecentStyleEntity) -> Unit,
    onDeleteClicked: (style: RecentStyleEntity) -> Unit,
    onDeleteAllClicked: () -> Unit,
    onNextPage: () -> Unit,
) {
    // With an empty list neither the header nor the row is composed, so no paging request can be
    // made from here.
    if (styles.isNotEmpty()) {
        RecentViewStyles(
            styles = styles,
            onStyleClicked = onStyleClicked,
            onDeleteClicked = onDeleteClicked,
            onDeleteAllClicked = onDeleteAllClicked,
            onNextPage = onNextPage,
        )
    }
}

@Composable
fun RecentViewStyles(
    styles: List<RecentStyleEntity>,
    onStyleClicked: (style: RecentStyleEntity) -> Unit,
    onDeleteClicked: (style: RecentStyleEntity) -> Unit,
    onDeleteAllClicked: () -> Unit,
    onNextPage: () -> Unit,
) {
    val lazyRowState = rememberLazyListState()

    // Request the next page once the list is scrolled close to its end.
    val shouldStartPaginate = remember {
        // Paging fires when the first visible index reaches totalItemsCount minus 6; with 20 items
        // that is index 14. Before layout, the -9 fallback keeps it false for an empty layout (-9
        // < -6), but a row of 4 items gives 0 >= -2, which is already true. derivedStateOf makes
        // readers react only when this boolean flips, not on every scroll frame.
        derivedStateOf {
            (lazyRowState.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: -9) >= lazyRowState.layoutInfo.totalItemsCount - 6
        }
    }

    // Keyed on the boolean, so onNextPage runs once per false-to-true change. If a page adds
    // nothing, the value stays true and no further request is made until scrolling leaves and
    // re-enters the end zone.
    LaunchedEffect(shouldStartPaginate.value) {
        if (shouldStartPaginate.value) {
            onNextPage()
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeightSpacer(40)
        RecentStyleTitle(onDeleteAllClicked)
        HeightSpacer(12)
        // Shares lazyRowState with the paging check above, so that check reads this row's layout.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = lazyRowState,
            contentPadding = PaddingValues(start = 10.dp),
        ) {
            items(styles) { item ->
                RecentStyleItem(
                    item = item,
                    onStyleClicked = onStyleClicked,
                    onDeleteClicked = onDeleteClicked,
                )
            }
        }
    }
}

@Composable
fun RecentStyleTitle(onDeleteAllClicked: () -> Unit) {
    // The title row gets only end padding; its start edge lines up with the column.
    Row(
        modifier = Modifier.padding(start = 0.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TaldanorHeader(stringResource(id = HomeStrings.recentViewedStyles))
        VerticalDivider(1f)
        // Delete-all only reports the tap; clearing the list is left to the caller.
        Text(
            text = stringResource(id = HomeStrings.deleteAll),
            modifier = Modifier.onSingleClick(
                onClick = {
                    onDeleteAllClicked()
                },
            ),
            fontSize = AppTypography.dpToSp(13.dp),
            style = AppTypography.typography().caption,
            color = TaldanorColors.deleteAllText(),
        )
    }
}

@Composable
fun RecentStyleItem(
    item: RecentStyleEntity,
    onStyleClicked: (style: RecentStyleEntity) -> Unit,
    onDeleteClicked: (style: RecentStyleEntity) -> Unit,
) {
    // TopEnd alignment places the later child, the delete icon, over the top-right corner of the
    // 120dp thumbnail.
    Box(
        modifier = Modifier.padding(5.dp),
        contentAlignment = Alignment.TopEnd,
    ) {
        // The rounded Surface clips the thumbnail corners and carries the tap that opens the
        // style.
        Surface(
            modifier = Modifier.onSingleClick(
                onClick = {
                    onStyleClicked(item)
                },
            ),
            shape = RoundedCornerShape(4.dp),
        ) {
            TaldanorImage(
                imageUrl = item.style().imageUrl(),
                modifier = Modifier.size(120.dp),
            )
        }
        // Declared after the Surface, so it draws over the image. It has its own click handler,
        // which passes the same item to onDeleteClicked instead of onStyleClicked.
        Image(
            painter = painterResource(HomeIcons.delete),
            contentDescription = "삭제 이미지",
            modifier = Modifier.size(23.dp)
                .onSingleClick(
                    onClick = {
                        onDeleteClicked(item)
                    },
                ),
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(TaldanorColors.deleteIconTint()),
        )
    }
}
