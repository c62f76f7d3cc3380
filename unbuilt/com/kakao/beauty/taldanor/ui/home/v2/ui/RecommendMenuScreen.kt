/*
 * Draws the home screen's recommended-menu section: a title row with an info icon, an underline
 * tab row, and a horizontally scrolling row of menu cards. RecommendMenuScreen owns the scroll
 * state. It reports tab taps and the selected index to the caller, which decides which menus
 * belong to each tab and passes in the new list. Each card is built by MenuItem, which splits
 * clicks between the image and the text footer, and MenuFooter lays out the name, subtitle and
 * price lines.
 */
package com.kakao.beauty.taldanor.ui.home.v2.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.kakao.beauty.taldanor.compose.behavior.onSingleClick
import com.kakao.beauty.taldanor.compose.behavior.scrollToIfItemsChanged
import com.kakao.beauty.taldanor.compose.common.TaldanorHeader
import com.kakao.beauty.taldanor.compose.common.TaldanorImage
import com.kakao.beauty.taldanor.compose.component.TabItem
import com.kakao.beauty.taldanor.compose.component.UnderlineTabRow
import com.kakao.beauty.taldanor.compose.component.spacerHeight
import com.kakao.beauty.taldanor.compose.component.spacerWidth
import com.kakao.beauty.taldanor.ui.home.v2.HomeIcons
import com.kakao.beauty.taldanor.ui.home.v2.HomeStrings
import com.kakao.beauty.taldanor.ui.util.LocalizedTextFormatter

import com.kakao.beauty.model.taldanor.Menu

import theme.AppTypography
import theme.TaldanorColors
import theme.sp

@Composable
fun RecommendMenuScreen(nickName: String, selectTabIndex: Int, tabs: List<TabItem>, menus: List<Menu>, onTabSelected: (index: Int, item: TabItem) -> Unit, onMenuClicked: (menu: Menu, link: Boolean) -> Unit, onInfoClicked: () -> Unit) {
    // With no tabs the whole section, menus included, is skipped and nothing is drawn.
    if (tabs.isEmpty()) return

    val listState = rememberLazyListState()
    // remember without keys keeps the list from the first composition, so each later menus list is
    // compared against that first one.
    val cachedMenus = remember { menus }

    // 메뉴 목록이 변경되면 가로 스크롤 이동 처리.
    scrollToIfItemsChanged(curItems = menus, cachedItems = cachedMenus, listState)

    Column(modifier = Modifier.fillMaxWidth()) {

        40.spacerHeight()

        RecommendMenuTitle(nickName, onInfoClicked)

        // The tab row holds no state of its own here: the highlight comes from selectTabIndex, and
        // a tap only reports index and tab upward, so the caller must pass a new index back for
        // the highlight to move.
        UnderlineTabRow(tabs = tabs, selectedTabIndex = selectTabIndex, onTabSelected = { index, tab -> onTabSelected(index, tab) })

        // Cards are 160dp wide with 12dp gaps, and the 16dp content padding lets the first and
        // last cards sit 16dp from the edges while the row still scrolls edge to edge.
        LazyRow(
            modifier = Modifier.padding(top = 12.dp),
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // No key lambda is given, so cards are tracked by position in the list.
            items(menus) { menu ->
                MenuItem(menu = menu, onMenuClicked = onMenuClicked)
            }
        }
    }
}

@Composable
fun RecommendMenuTitle(nickName: String, onInfoClicked: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Bottom) {
        TaldanorHeader(title = stringResource(HomeStrings.recommend_menu_title, nickName))
        Image(
            painter = painterResource(HomeIcons.ic_info),
            contentDescription = "추천 메뉴 이미지",
            modifier = Modifier.onSingleClick(onClick = { onInfoClicked() })
        )
    }
}

@Composable
fun MenuItem(menu: Menu, onMenuClicked: (menu: Menu, link: Boolean) -> Unit) {
    Column {
        // The Boolean tells the caller where the tap landed: true for the image, false for the
        // text footer below it.
        Surface(modifier = Modifier.onSingleClick(onClick = { onMenuClicked(menu, true) }), shape = RoundedCornerShape(4.dp)) {
            TaldanorImage(modifier = Modifier.size(160.dp), imageUrl = menu.imageUrl)
        }

        Column(modifier = Modifier.onSingleClick(onClick = { onMenuClicked(menu, false) })) {
            MenuFooter(menu)
        }
    }
}

@Composable
fun MenuFooter(menu: Menu) {
    12.spacerHeight()
    // Both text lines are fixed to the 160dp image width and cut to one line with an ellipsis, so
    // a long name never widens the card.
    Text(text = menu.name, modifier = Modifier.width(160.dp), color = TaldanorColors.primaryText(), fontSize = 13.dp.sp, overflow = TextOverflow.Ellipsis, maxLines = 1, style = AppTypography.caption)
    4.spacerHeight()
    Text(text = menu.subtitle, modifier = Modifier.width(160.dp), color = TaldanorColors.secondaryText(), fontSize = 14.dp.sp, overflow = TextOverflow.Ellipsis, maxLines = 1, style = AppTypography.caption)
    4.spacerHeight()
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The discount label appears only for a positive rate, and the rate is truncated to an int
        // before formatting, so 12.7 is shown as 12.
        if (menu.discountRate > 0.0f) {
            Text(text = LocalizedTextFormatter.formatDiscount(LocalContext.current, menu.discountRate.toInt()), color = TaldanorColors.highlight(), fontSize = 13.dp.sp, style = AppTypography.h5)
            4.spacerWidth()
        }
        // The price is always shown, placed after the discount label when there is one.
        Text(text = LocalizedTextFormatter.formatPrice(LocalContext.current, menu.price), color = TaldanorColors.secondaryText(), fontSize = 13.dp.sp, style = AppTypography.h5)
    }
}
