/*
 * Draws a home-screen section of recommended styles for one service type, with no state of its
 * own. recommendStyleScreen shows the section only when there is at least one style, then hands
 * off to recommendStyles. recommendStyles stacks a header, a grid of up to four recommendStyleItem
 * cards and a recommendStyleMore button. Each card shows an image above a row of styleTag chips.
 * Taps on cards, tags, tabs and the button go straight to the caller's callbacks.
 */
package com.kakao.beauty.taldanor.ui.home.v2.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.behavior.onSingleClick
import com.kakao.beauty.taldanor.compose.common.TaldanorHeader
import com.kakao.beauty.taldanor.compose.common.TaldanorImage
import com.kakao.beauty.taldanor.compose.common.TaldanorText
import com.kakao.beauty.taldanor.compose.component.HeightDivider
import com.kakao.beauty.taldanor.compose.component.TabItem
import com.kakao.beauty.taldanor.compose.component.UnderlineTabRow
import com.kakao.beauty.taldanor.compose.component.WidthDivider
import com.kakao.beauty.taldanor.ui.home.v2.HomeIcons
import com.kakao.beauty.taldanor.ui.home.v2.HomeStrings
import com.kakao.beauty.model.taldanor.ServiceType
import model.RecommendStyleData.RecommendStyle
import model.RecommendStyleList
import model.StyleTag
import theme.TaldanorColors

/**
 * One card: a tappable image whose shape depends on serviceType, above a height-capped row of tag
 * chips.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun recommendStyleItem(
    serviceType: ServiceType,
    item: RecommendStyle,
    onStyleClicked: (RecommendStyle) -> Unit,
    onTagClicked: (StyleTag) -> Unit
){

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 0.dp, vertical = 12.dp)
    ) {
        // The surface, not the tags, carries the card tap, so tapping the image reports the whole
        // item while tag taps report only their own tag.
        Surface(
            modifier = Modifier
                .background(color = Color.White)
                .clickable {
                    onStyleClicked(item)
                }, shape = RoundedCornerShape(4.dp)
        ) {
            // aspectRatio is width divided by height, so NAIL gives a square image. Other types
            // are taller than wide: a 158dp-wide card gets about 188dp of image height (158 /
            // 0.84).
            val imageRatio = when(serviceType){
                ServiceType.NAIL -> {
                    1f
                }
                else -> 0.84f
            }
            TaldanorImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(imageRatio),
                imageUrl = item.image()
            )
        }
        // requiredHeightIn caps the whole row, padding included, at 34dp, so the chips get 22dp
        // after the 6dp top and bottom padding. The clip comes after the padding, so it cuts off
        // any wrapped chip lines past that height instead of letting them grow the card.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .requiredHeightIn(min = 0.dp, max = 34.dp)
                .padding(horizontal = 0.dp, vertical = 6.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(color = Color.White),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            // Tags keep their list order. An empty list leaves a blank row that still takes its
            // 12dp of padding.
            item.tags().forEach { tag ->
                styleTag(
                    item = tag,
                    onTagClicked = onTagClicked
                )
            }
        }
    }
}

/**
 * Full-width, flat, outlined button showing message followed by the more icon. The click goes
 * straight to onMoreClicked.
 */
@Composable
fun recommendStyleMore(message: String, onMoreClicked: () -> Unit){
    // Both this surface, through onSingleClick, and the inner Button are wired to the same
    // onMoreClicked callback.
    Surface(modifier = Modifier
        .padding(horizontal = 16.dp, vertical = 0.dp)
        .onSingleClick(onClicked = onMoreClicked)
    ) {
        // The 1dp border plus zero default elevation give an outlined look with no shadow. Only
        // the container color is overridden from ButtonDefaults.
        Button(
            onClick = {
                onMoreClicked.invoke()
            },
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.White)
                .padding(horizontal = 0.dp, vertical = 14.dp),
            border = BorderStroke(
                width = 1.dp,
                color = TaldanorColors.borderColor()
            ),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = TaldanorColors.buttonColor()
            ),
            elevation = ButtonDefaults.elevatedButtonElevation(
                defaultElevation = 0.dp
            )
        ) {
            // Centers the label and icon as one group and lines up their bottoms. WidthDivider(4)
            // puts a 4dp gap between them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(6.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Bottom
            ) {
                TaldanorText(
                    text = message,
                    fontSize = 13,
                    colorTag = TaldanorColors.contentColor(),
                    textAlign = TextAlign.Center
                )
                WidthDivider(4)
                Icon(
                    painter = painterResource(id = HomeIcons.moreIcon),
                    contentDescription = "모두 보기 버튼",
                    tint = TaldanorColors.contentColor()
                )
            }
        }
    }
}

/**
 * Public entry point. When styles is null or has no items, nothing is drawn, not even the header
 * or the more button, so the section vanishes.
 */
@Composable
fun recommendStyleScreen(serviceType:ServiceType,
                         nickName:String = "",
                         selectTabIndex:Int=0,
                         tabs: List<TabItem> = emptyList(),
                         styles:RecommendStyleList?,
                         onTabSelected:(Int, TabItem) -> Unit = { _, _ -> },
                         onStyleClicked: (RecommendStyle) -> Unit,
                         onTagClicked: (StyleTag) -> Unit,
                         onMoreClicked: () -> Unit
){
    // The null check also lets Kotlin treat styles as non-null, which recommendStyles requires.
    if(styles != null && styles.items().isNotEmpty())
        recommendStyles(
            serviceType,
            nickName,
            selectTabIndex,
            tabs,
            styles,
            onTabSelected,
            onStyleClicked,
            onTagClicked,
            onMoreClicked
        )
}

/**
 * Lays out the section top to bottom: 48dp spacer, header, style grid, more button, 40dp spacer.
 * It expects styles to be non-null and non-empty, which recommendStyleScreen checks first.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun recommendStyles(serviceType:ServiceType,
                    nickName:String = "",
                    selectTabIndex:Int=0,
                    tabs: List<TabItem> = emptyList(),
                    styles:RecommendStyleList,
                    onTabSelected:(Int, TabItem) -> Unit = { _, _ -> },
                    onStyleClicked: (RecommendStyle) -> Unit,
                    onTagClicked: (StyleTag) -> Unit,
                    onMoreClicked: () -> Unit
){

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
        HeightDivider(48)

        // NAIL uses a fixed title and no tabs, so tabs, selectTabIndex and onTabSelected are
        // unused for it. Other types put nickName into the title and show the tab row.
        when(serviceType){
            ServiceType.NAIL -> {
                TaldanorHeader(stringResource(HomeStrings.nailRecommendTitle))
                HeightDivider(4)
            }
            else -> {
                TaldanorHeader(stringResource(HomeStrings.recommendTitleWithNickname, nickName))
                UnderlineTabRow(
                    list = tabs,
                    selectTabIndex = selectTabIndex,
                    onTabClicked = onTabSelected
                )
            }
        }

        // With at most two items per row and weight(1f) on each, the two cards in a row split the
        // space left after the 12dp gap. On a 360dp screen: 360 − 32 padding − 12 = 316, or 158dp
        // per card. A lone card on a row, as with three styles, fills the whole row.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.White)
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .clip(RoundedCornerShape(3.dp)),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = 2
        ){
            // At most four styles, two per row
            styles.items().take(4).forEach { item->
                Surface(modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(color = Color.White)
                ) {
                    recommendStyleItem(
                        serviceType = serviceType,
                        item = item,
                        onStyleClicked = onStyleClicked,
                        onTagClicked = onTagClicked
                    )
                }
            }
        }

        // The label depends on service type, but every type uses the same onMoreClicked callback.
        recommendStyleMore(
            message = when(serviceType){
                ServiceType.NAIL -> {
                    stringResource(id = HomeStrings.nailMoreButton)
                }
                else -> {
                    stringResource(id = HomeStrings.styleMoreButton)
                }
            },
            onMoreClicked
        )
        HeightDivider(40)
    }
}

/**
 * One tag chip whose text comes from the styleTagFormat resource filled with the tag's name.
 */
@Composable
fun styleTag(item: StyleTag, onTagClicked: (StyleTag) -> Unit){
    // The click sits on the whole Row, so the trailing gap also counts as part of the tag's tap
    // area.
    Row(
        modifier = Modifier.clickable {
            onTagClicked(item)
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Surface(
            shape = RoundedCornerShape(2.dp),
            color = TaldanorColors.tagColor()
        ) {
            TaldanorText(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                text = stringResource(id = HomeStrings.styleTagFormat, item.name()),
                fontSize = 12,
                colorTag = TaldanorColors.contentColor()
            )
        }
        // This gap is inside the chip's Row, so it adds to the FlowRow's 3dp spacing. Neighboring
        // chips end up 7dp apart.
        WidthDivider(4)
    }
}
