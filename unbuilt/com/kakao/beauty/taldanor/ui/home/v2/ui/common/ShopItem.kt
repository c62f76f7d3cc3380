/*
 * Draws a shop card in two layouts: a pager version and a row version. Both show the shop image
 * and then the shared details from ShopPickMenus. PagerShopItem gives the image and the details
 * separate click targets, and the Boolean it passes to onShopClicked tells the caller which one
 * was tapped. RowShopItem makes the whole card one click target. ShopPickMenus stacks the name,
 * description, rating and review count, then shows up to two menus, chosen by how many the shop
 * has.
 */
package com.kakao.beauty.taldanor.ui.home.v2.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.kakao.beauty.taldanor.compose.behavior.onSingleClick
import com.kakao.beauty.taldanor.compose.common.TaldanorImage
import com.kakao.beauty.taldanor.compose.common.TaldanorText
import com.kakao.beauty.taldanor.compose.common.TaldanorTitleText
import com.kakao.beauty.taldanor.compose.component.TaldanorDivider
import com.kakao.beauty.taldanor.compose.component.HorizontalSpacer
import com.kakao.beauty.taldanor.compose.component.VerticalSpacer
import com.kakao.beauty.taldanor.ui.home.v2.HomeIcons
import com.kakao.beauty.model.taldanor.Shop

import menu.MenuItem

import theme.TaldanorColors

/**
 * Tapping the image reports (item, true) and tapping the details reports (item, false), so one
 * callback can handle both taps. The divider at the bottom separates this card from the next
 * content.
 */
@Composable
fun PagerShopItem(
    modifier: Modifier,
    item: Shop,
    onShopClicked: (Shop, Boolean) -> Unit,
    onMenuClicked: (MenuItem) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxHeight()
            .padding(6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Surface(
            modifier = Modifier.onSingleClick {
                onShopClicked(item, true)
            },
            shape = RoundedCornerShape(4.dp)
        ) {
            TaldanorImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(253.dp),
                imageUri = item.imageUrl
            )
        }

        // Wrapping the details in their own Column gives them a click target apart from the image
        // Surface, so a tap lands in just one of the two.
        Column(
            Modifier.onSingleClick { onShopClicked(item, false) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ShopPickMenus(item = item, onMenuClicked = onMenuClicked)
        }

        TaldanorDivider(
            color = TaldanorColors.dividerColor()
        )
    }
}

@Composable
fun RowShopItem(
    modifier: Modifier,
    item: Shop,
    onShopClicked: (Shop) -> Unit,
    onMenuClicked: (MenuItem) -> Unit
) {
    // The click modifier comes after padding, so the outer 6dp margin is not clickable. Everything
    // inside, including the image, reports the same onShopClicked(item).
    Column(
        modifier = modifier
            .fillMaxHeight()
            .padding(6.dp)
            .onSingleClick { onShopClicked(item) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Surface(
            shape = RoundedCornerShape(4.dp)
        ) {
            TaldanorImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(221.dp),
                imageUri = item.imageUrl
            )
        }

        ShopPickMenus(item = item, onMenuClicked = onMenuClicked)
    }
}

/**
 * It emits its children with no container of its own, so they join the caller's Column in order
 * and follow its arrangement. The vertical gaps run 16, 4, 12 and then 16 dp.
 */
@Composable
fun ShopPickMenus(item: Shop, onMenuClicked: (MenuItem) -> Unit) {
    VerticalSpacer(16)

    TaldanorTitleText(
        modifier = Modifier.fillMaxWidth(), text = item.name,
        fontSize = 16,
        color = TaldanorColors.primaryTextColor(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )

    VerticalSpacer(4)

    TaldanorText(
        text = item.description,
        fontSize = 12,
        color = TaldanorColors.secondaryTextColor(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )

    VerticalSpacer(12)

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = HomeIcons.ratingIcon),
            contentDescription = "평점 이미지",
            modifier = Modifier.size(13.dp),
            contentScale = ContentScale.Crop
        )
        HorizontalSpacer(4)

        // The rating is shown through plain toString with no number formatting, so it appears in
        // its default string form.
        TaldanorText(text = item.rating.toString(), fontSize = 13, color = TaldanorColors.primaryTextColor())

        HorizontalSpacer(12)

        Image(
            painter = painterResource(id = HomeIcons.reviewIcon),
            contentDescription = "리뷰 이미지",
            modifier = Modifier.size(width = 13.dp, height = 12.dp),
            contentScale = ContentScale.Crop
        )
        HorizontalSpacer(4)

        TaldanorText(text = item.reviewCount.toString(), fontSize = 13, color = TaldanorColors.primaryTextColor())
    }

    VerticalSpacer(16)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val shopMenuItems = item.menus

        // The layout depends on the menu count. Zero shows the emptyMenuItems placeholder. One
        // shows that item plus a menuDivider. Two or more show only the first two, with no divider
        // after them. For example, a shop with five menus renders only indices 0 and 1.
        when (shopMenuItems.size) {
            0 -> emptyMenuItems()
            1 -> {
                menuItem(item = shopMenuItems.first(), onMenuClicked = { onMenuClicked(it) })
                menuDivider()
            }
            else -> {
                // This branch only runs when the size is at least 2, so the range 0 until 2 always
                // fits the list.
                val slice = shopMenuItems.slice(0 until 2)

                slice.forEach {
                    menuItem(item = it, onMenuClicked = { onMenuClicked(it) })
                }
            }
        }
    }
}
