/*
 * Draws one entry of a favorite-magazine list: a thumbnail, title and description, a delete icon
 * to the right, and a line divider below. Taps on the entry reach onMagazineClicked only while
 * magazine.isActive() is true. The delete icon calls onMagazineDeleteClicked whether or not the
 * magazine is active. The content Surface writes its measured height into componentHeight, and for
 * an inactive magazine InactiveFavoriteMagazineItem is drawn over that content at the same height
 * as a shaded "unavailable" banner.
 */
package com.kakao.beauty.taldanor.ui.favorite.magazine

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorImage
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.ColorLineDivider
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.compose.component.WeightDivider
import com.kakao.beauty.model.taldanor.Magazine
import theme.AppColors
import resources.AppStrings
import drawables.DrawableRes

@Composable
fun FavoriteMagazineItem(
    magazine: Magazine,
    onMagazineClicked: (magazine: Magazine) -> Unit,
    onMagazineDeleteClicked: (magazine: Magazine) -> Unit
) {
    // Read once per composition so the pixel height from onGloballyPositioned can be converted to
    // dp.
    val density = LocalDensity.current

    // Measured height of the item content, used to size the inactive overlay
    var componentHeight by remember { mutableStateOf(0.dp) }

    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clickableSingle {
                // Tapping an inactive entry does nothing here, so it cannot be opened. It can
                // still be removed through the delete icon.
                if (magazine.isActive()) {
                    onMagazineClicked(magazine)
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Surface stacks its children, so the content Row and the inactive overlay below it
            // share the same area, and the overlay draws on top.
            Surface(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 24.dp)
                    .align(Alignment.CenterVertically)
                    .onGloballyPositioned {
                        // Because this modifier comes after the 24dp vertical padding, it sees the
                        // inner size without that padding. For example, 270px at density 3 gives
                        // 90dp. Writing the state causes a recomposition. Until the first layout
                        // the value is 0.dp, so the overlay starts with no height.
                        componentHeight = density.run { it.size.height.toDp() }
                    }
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The fixed 90dp square gives the row a minimum content height. The lime
                    // background shows behind the rounded corners until the image loads.
                    TaldanorImage(
                        modifier = Modifier
                            .size(90.dp)
                            .clip(RoundedCornerShape(3.dp))
                            .background(AppColors.lime, RoundedCornerShape(3.dp)),
                        imageUrl = magazine.imageUrl,
                        contentScale = ContentScale.Crop
                    )
                    HorizontalDivider(16)
                    // Weight 1f lets the text column take the width left after the image and
                    // spacing, so long titles wrap instead of pushing past the row.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        TaldanorBoldText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            text = magazine.title,
                            fontSize = 16,
                            color = AppColors.white
                        )
                        VerticalDivider(8)
                        TaldanorRegularText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            text = magazine.description,
                            fontSize = 14,
                            color = AppColors.blue
                        )
                    }
                }
                // This is placed after the content Row so it is drawn above it. It is sized by
                // componentHeight rather than by its own content, so it covers the whole content
                // area.
                if (!magazine.isActive()) {
                    InactiveFavoriteMagazineItem(
                        Modifier
                            .fillMaxWidth()
                            .height(componentHeight)
                    )
                }
            }
            HorizontalDivider(10)
            // The icon sits outside the Surface, so the inactive overlay never covers it.
            Icon(
                modifier = Modifier
                    .padding(start = 4.dp, top = 10.dp, bottom = 10.dp)
                    .clickableSingle {
                        onMagazineDeleteClicked(magazine)
                    },
                painter = painterResource(DrawableRes.delete),
                contentDescription = "삭제하기 버튼",
                tint = AppColors.blue
            )
        }
        ColorLineDivider()
    }
}

/**
 * Fills whatever size the caller's modifier gives it with the shadow color. It centers the icon
 * and label vertically within that height.
 */
@Composable
fun InactiveFavoriteMagazineItem(modifier: Modifier) {
    Row(
        modifier = modifier.background(AppColors.shadow),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        WeightDivider(0.7f)
        Icon(
            painter = painterResource(DrawableRes.unavailable),
            contentDescription = "이용 불가 아이콘",
            tint = AppColors.lightBlue
        )
        HorizontalDivider(6)
        TaldanorRegularText(text = stringResource(AppStrings.unavailable), fontSize = 14, color = AppColors.lightBlue)
        WeightDivider(0.3f)
    }
}
