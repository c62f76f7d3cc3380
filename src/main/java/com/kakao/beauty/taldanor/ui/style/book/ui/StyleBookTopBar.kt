/*
 * Draws the style book top bar from a caller-supplied offset: a large header title that slides
 * upward, with a toolbar row overlaid on it. The toolbar's background, small title and bottom line
 * fade by an alpha derived from the offset. Inside the Surface, a Box and a Column share the same
 * space. The Column reports its measured height into componentHeight, which then sizes the Box, so
 * the header title sits at the bottom of the area the toolbar covers.
 */
package com.kakao.beauty.taldanor.ui.style.book.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.kakao.beauty.taldanor.compose.behavior.clickableIcon
import com.kakao.beauty.taldanor.compose.behavior.fractionFromOffset
import com.kakao.beauty.taldanor.compose.behavior.offsetToHeight
import com.kakao.beauty.taldanor.compose.behavior.topBarPadding
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.ColorLineDivider
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.compose.component.WeightDivider
import com.kakao.beauty.taldanor.ui.style.book.StyleBookCategoryIds
import com.kakao.beauty.taldanor.ui.style.book.StyleBookTitleIds

import theme.AppColors

@Composable
fun StyleBookTopBar(
    offset: () -> Float = { 0f },
    title: String,
    onSearchButtonClicked: () -> Unit,
    onLikeButtonClicked: () -> Unit,
) {

    val localDensity = LocalDensity.current
    // Calling the lambda here, during composition, means any snapshot state it reads makes this
    // function recompose when that state changes; the local value shadows the parameter from here
    // on.
    val offset = offset()

    // Keyed on offset, so both derived values are recomputed only when the offset differs from the
    // previous composition; an equal offset reuses the cached value.
    val colorAlpha by remember(offset) { mutableStateOf(fractionFromOffset(offset)) }
    val iconSize by remember(offset) { mutableStateOf(offsetToHeight(offset)) }
    // Starts at 0.dp, so on the first frame the Box has no height; once the Column has been laid
    // out, writing its height here triggers a recomposition with the real size.
    var componentHeight by remember { mutableStateOf(0.dp) }


    // Material3 Surface places its content in a Box, so the Box and Column below overlap rather
    // than stack vertically.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = AppColors.deepPurple
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(componentHeight)
                .background(AppColors.deepPurple),
            contentAlignment = Alignment.BottomStart,
        ) {
            // translationY is in pixels and affects only drawing, not layout; an offset of 40f
            // draws the title 40 px higher while its measured position stays at the bottom start
            // of the Box.
            TaldanorBoldText(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .graphicsLayer { translationY = -offset },
                text = stringResource(StyleBookCategoryIds.headerTitle),
                fontSize = 20,
                color = AppColors.white,
                textAlign = TextAlign.Start,
            )

        }

        // Drawn on top of the header Box; its background uses colorAlpha, so at a low alpha the
        // sliding header title shows through.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.deepPurple.copy(alpha = colorAlpha))
                .onGloballyPositioned {
                    // Converts the measured pixel height with the current density, for example 168
                    // px at density 2.0 becomes 84.dp.
                    componentHeight = with(localDensity) {
                        it.size.height.toDp()
                    }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .topBarPadding(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both Spacers take iconSize, like the two icons at the end of the row, so the
                // left side of the title reserves matching icon-sized space.
                Spacer(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(iconSize.dp),
                )

                Spacer(
                    modifier = Modifier
                        .size(iconSize.dp),
                )

                WeightDivider(1f)

                // Fades with the same colorAlpha as the background, so the small title shows only
                // as far as the toolbar itself does.
                TaldanorRegularText(
                    text = title,
                    fontSize = 15,
                    color = AppColors.white.copy(alpha = colorAlpha),
                )

                WeightDivider(1f)


                // Icon size follows offsetToHeight through iconSize, so the tappable area changes
                // along with the offset.
                Icon(
                    modifier = Modifier
                        .size(iconSize.dp)
                        .clickableIcon(
                            onClick = { onSearchButtonClicked() }
                        ),
                    painter = painterResource(id = StyleBookTitleIds.searchIcon),
                    contentDescription = "검색",
                )

                HorizontalDivider(8)

                Icon(
                    modifier = Modifier
                        .size(iconSize.dp)
                        .clickableIcon(
                            onClick = { onLikeButtonClicked() }
                        ),
                    painter = painterResource(StyleBookTitleIds.likeIcon),
                    contentDescription = "좋아요",
                )
            }

            // bottom divider

            ColorLineDivider(
                color = AppColors.red.copy(alpha = colorAlpha),
            )
        }
    }

}
