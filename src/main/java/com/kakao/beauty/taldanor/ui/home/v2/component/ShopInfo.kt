/*
 * Shows one shop's details as an image, then its name, then its location, with each text cut to
 * one line and ending in an ellipsis. The pieces are emitted straight into the caller's layout
 * with no container of their own, so how they stack depends on the layout that calls this
 * function.
 */
package com.kakao.beauty.taldanor.ui.home.v2.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.common.TaldanorImage
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.model.taldanor.Shop
import theme.AppColors

@Composable
internal fun ShopInfo(modifier: Modifier, shop: Shop) {
    // region 가게 상세정보
    TaldanorImage(
        modifier = Modifier.fillMaxWidth().height(200.dp).clip(RoundedCornerShape(8.dp)),
        imageUrl = shop.imageUrl,
    )

    // A gap of 12 separates the image from the name.
    VerticalDivider(12)

    TaldanorRegularText(
        modifier = Modifier.fillMaxWidth(),
        text = shop.name,
        fontSize = 16,
        color = AppColors.white,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )

    // A smaller gap of 4 keeps the location close under the name.
    VerticalDivider(4)

    TaldanorRegularText(
        modifier = Modifier.fillMaxWidth(),
        text = shop.locationDescription,
        fontSize = 13,
        color = AppColors.green,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
    // endregion
}
