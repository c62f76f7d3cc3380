/*
 * Renders a home-screen section that lists designers as tappable rows, each with a circular photo,
 * name, shop name and tags. PopularDesigners iterates the list and builds one PopularDesignerItem
 * per designer. Each row receives a no-argument click callback that the section binds to the
 * designer it was built for.
 */
package com.kakao.beauty.taldanor.ui.home.v2.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model2.SimpleDesigner
import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.common.TaldanorHeader
import com.kakao.beauty.taldanor.compose.common.TaldanorImage
import com.kakao.beauty.taldanor.compose.common.TaldanorMediumText
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.home.v2.HomeStrings
import theme.AppColors

/**
 * Lays out one designer row: the photo on the left, then a text column holding the name, the shop
 * name and a row of tags.
 */
@Composable
fun PopularDesignerItem(designer: SimpleDesigner, onDesignerClicked: () -> Unit) {
    // Because clickableSingle is applied before padding, the tappable area covers the full row
    // width, including the 24dp horizontal padding.
    Row(
        modifier = Modifier.fillMaxWidth().clickableSingle(onClick = {
            onDesignerClicked()
        }).padding(horizontal = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

       // The photo is sized to 88dp and then clipped to a circle.
       TaldanorImage(
            imageUrl = designer.photoUrl,
            modifier = Modifier
                .size(88.dp)
                .clip(
                    CircleShape
                )
        )

        HorizontalDivider(16)

        Column(
            modifier = Modifier.fillMaxWidth(fraction = 1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {

            // The name and shop name are each limited to one line, so long values are cut with an
            // ellipsis and the row height stays stable.
            TaldanorMediumText(
                designer.displayName,
                fontSize = 16,
                color = AppColors.primaryText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            VerticalDivider(4)

            TaldanorRegularText(
                designer.shopName,
                fontSize = 13,
                color = AppColors.green,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            VerticalDivider(12)

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // With an empty tags list, this Row is still emitted but holds nothing, and the
                // 12dp VerticalDivider above it still applies.
                designer.tags.forEach { tag ->
                    GraySquareTag(tag)
                }
            }

        }
    }
}


/**
 * Builds the whole section. The output is a 40dp divider, the localized header, one 24dp divider
 * plus a row per designer, and a closing 40dp divider.
 */
@Composable
fun PopularDesigners(designers: List<SimpleDesigner>, onDesignerClicked: (SimpleDesigner) -> Unit) {
    // An empty list returns before anything is emitted, so neither the header nor the spacing
    // appears.
    if(designers.isEmpty()){
        return
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalDivider(40)
        TaldanorHeader(stringResource(HomeStrings.popularDesignersTitle))

        // Three designers, for example, yield three 24dp-divider-and-row pairs between the header
        // and the closing divider.
        designers.forEach { designer ->
            VerticalDivider(24)
            // The lambda captures this iteration's designer, so each row reports its own designer
            // to onDesignerClicked.
            PopularDesignerItem(designer) { onDesignerClicked(designer) }
        }

        VerticalDivider(40)

    }

}
