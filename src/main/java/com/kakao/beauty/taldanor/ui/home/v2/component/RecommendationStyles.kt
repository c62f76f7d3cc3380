/*
 * Builds the home screen's recommended-style block in Compose: a tappable header row, and a
 * six-photo grid in which one large photo sits beside two stacked smaller ones, above a row of
 * three. Each grid cell is a StyleItem that crops a style image, overlays up to a given number of
 * its tags along the bottom edge, and passes clicks to callbacks the caller supplies. Photo clicks
 * send the whole style, and tag clicks send the single tag. No state is kept: every cell is
 * derived from the passed styles on each composition.
 */
package com.kakao.beauty.taldanor.ui.home.v2.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.common.TaldanorImage
import com.kakao.beauty.taldanor.compose.common.TaldanorMediumText
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.ui.home.v2.HomeDrawables
import com.kakao.beauty.taldanor.ui.home.v2.HomeStrings
import com.kakao.beauty.model.taldanor.ServiceType

import app.model2.RecommendedStyle
import app.model2.RecommendedStyleTag
import app.model2.RecommendedStylesV2

import theme.AppColors

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun GridStylePhotos(
    serviceType: ServiceType,
    styles: RecommendedStylesV2,
    onStyleClicked: (RecommendedStyle.RecommendedStyleV2) -> Unit,
    onTagClicked: (RecommendedStyleTag) -> Unit,
) {

    // Nail photos are shown square. Every other service type uses 0.8 as width over height, so its
    // cells are taller than they are wide.
    val imageRatio: Float = when (serviceType) {
        ServiceType.NAIL -> 1f
        else -> 0.8f
    }

    // Indexes 0 through 5 are read. first() throws on an empty list, and slice throws
    // IndexOutOfBoundsException when there are fewer than six photos. Photos past index 5 are
    // never shown.
    val bigPhoto = styles.photos.first()
    val subPhotos = styles.photos.slice(1..2)
    val bottomPhotos = styles.photos.slice(3..5)

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        shape = RoundedCornerShape(8.dp)
    ) {

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Weights 2 and 1 split the width into thirds. Because every cell uses the same ratio,
            // the stacked pair matches the big photo's height. For example, at 300 wide and ratio
            // 0.8, the big cell is 200 by 250 and each small one is 100 by 125, so the two stack
            // to 250.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // 큰 사이즈 대표 이미지
                StyleItem(
                    modifier = Modifier
                        .aspectRatio(imageRatio)
                        .weight(2f),
                    style = bigPhoto,
                    tagCount = 2,
                    onStyleClicked = onStyleClicked,
                    onTagClicked = onTagClicked
                )
                // 썸네임레벨 이미지 2개
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    subPhotos.forEach { style ->
                        StyleItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(imageRatio),
                            style = style,
                            onStyleClicked = onStyleClicked,
                            onTagClicked = onTagClicked
                        )
                    }
                }
            }
            // Three equal weights give each bottom cell a third of the width, which is the same
            // size as the small cells above.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // 나머지 3개
                bottomPhotos.forEach {
                    StyleItem(
                        modifier = Modifier
                            .aspectRatio(imageRatio)
                            .weight(1f),
                        style = it,
                        onStyleClicked = onStyleClicked,
                        onTagClicked = onTagClicked
                    )
                }
            }
        }
    }
}

@Composable
fun StyleHeader(
    title: String,
    onMoreClicked: () -> Unit
) {
    // The whole row, including the title and the icon, is the tap target for onMoreClicked.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableSingle {
                onMoreClicked()
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        TaldanorMediumText(
            modifier = Modifier.padding(start = 24.dp),
            text = title,
            fontSize = 20,
            color = AppColors.white
        )
        HorizontalDivider(width = 8)
        Icon(
            painter = painterResource(id = HomeDrawables.moreIcon),
            contentDescription = "더보기 버튼",
            tint = AppColors.white
        )
    }
}

@Composable
fun StyleItem(
    modifier: Modifier,
    style: RecommendedStyle.RecommendedStyleV2,
    tagCount: Int = 1,
    onStyleClicked: (RecommendedStyle.RecommendedStyleV2) -> Unit,
    onTagClicked: (RecommendedStyleTag) -> Unit

) {
    // 보여질 태그
    val tags = if (tagCount > style.tags.size) {
        // Asking for more tags than exist shows them all instead of slicing past the end.
        // Otherwise the first tagCount tags are kept, so a tagCount of 2 with five tags keeps
        // indexes 0 and 1, and a tagCount of 0 shows none.
        style.tags
    } else {
        style.tags.slice(0 until tagCount)
    }
    // 이미지 크기대로 -> stack
    Box(
        modifier = modifier
            .clickableSingle {
                onStyleClicked.invoke(style)
            },
        contentAlignment = Alignment.BottomStart
    ) {
        // The image is drawn first and the tag Surface after it, so the tags render on top. The
        // Box's BottomStart alignment pins them to the lower-left corner.
        TaldanorImage(
            modifier = modifier,
            imageUrl = style.url,
            contentScale = ContentScale.Crop
        )
        // 태그는 벽면에 붙는 row
        Surface(
            modifier = Modifier.padding(8.dp),
            color = Color.Transparent
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                tags.forEach {
                    // Each label is the tag's text formatted into the tagLabelFormat string
                    // resource, while the click hands back the tag object itself.
                    WhiteRoundTag(tag = stringResource(id = HomeStrings.tagLabelFormat, it.text)) {
                        onTagClicked.invoke(it)
                    }
                }

            }
        }
    }
}
