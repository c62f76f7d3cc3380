/*
 * Draws a tappable shop card, an image of fixed height above a footer with the shop's name and
 * address, plus a title row for the section that holds such cards. NewOpenShopItem stacks the
 * image over NewOpenShopFooter and hands its own shop back through onShopClicked when the card is
 * tapped. NewOpenShopTitle picks its title text from the service type and can show a badge after
 * it.
 */
package com.kakao.beauty.taldanor.ui.home.v2.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.kakao.beauty.taldanor.compose.behavior.onSingleClick
import com.kakao.beauty.taldanor.compose.common.TaldanorHeader
import com.kakao.beauty.taldanor.compose.common.TaldanorImage
import com.kakao.beauty.taldanor.compose.common.TaldanorSubText
import com.kakao.beauty.taldanor.compose.common.TaldanorText
import com.kakao.beauty.taldanor.compose.component.Divider
import com.kakao.beauty.taldanor.compose.component.appBadge
import com.kakao.beauty.taldanor.ui.home.v2.HomeStrings
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.Shop

import appinfo.AppInfosBadge

import theme.TaldanorColors

@Composable
fun NewOpenShopFooter(item: Shop) {
    Divider(16)
    // Name and address are each limited to one line with an ellipsis, so long text does not make
    // some cards taller than others.
    TaldanorText(
        text = item.name,
        fontSize = 16,
        fontColor = TaldanorColors.title(),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        modifier = Modifier.fillMaxWidth()
    )
    Divider(4)
    TaldanorSubText(
        text = item.address,
        fontSize = 12,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        fontColor = TaldanorColors.subtitle(),
        modifier = Modifier.fillMaxWidth()
    )
}

@Composable
fun NewOpenShopItem(modifier: Modifier, shop: Shop, onShopClicked: (Shop) -> Unit) {
    // The click lambda captures this item's shop, so the caller learns which card was tapped
    // without keeping its own index.
    Column(
        modifier = modifier
            .padding(6.dp)
            .onSingleClick { onShopClicked(shop) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Surface clips the image to the 4dp rounded shape.
        Surface(shape = RoundedCornerShape(4.dp)) {
            // The fixed 221dp height keeps the image area the same on every card, whatever the
            // source image's proportions.
            TaldanorImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(221.dp),
                image = shop.imageUrl
            )
        }
        NewOpenShopFooter(shop)
    }
}

@Composable
fun NewOpenShopTitle(appInfosBadge: AppInfosBadge? = null, serviceType: ServiceType) {
    // Only HAIR gets its own title; every other service type falls back to the general title.
    val title = when (serviceType) {
        ServiceType.HAIR -> stringResource(HomeStrings.newOpenShopHairTitle)
        else -> stringResource(HomeStrings.newOpenShopTitle)
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TaldanorHeader(title = title)
        // The badge is drawn only when one is passed; with the default null the row shows just the
        // header.
        appInfosBadge?.appBadge()
    }
}
