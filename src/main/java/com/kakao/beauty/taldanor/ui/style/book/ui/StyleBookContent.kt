/*
 * Draws one magazine card: a square image with a title and description box that overlaps the
 * image's lower edge. Tapping anywhere on the card sends the magazine to the caller's callback.
 * The text box takes 85% of the row width and the remaining 15% stays empty, so the box reads as a
 * tab set against the image.
 */
package com.kakao.beauty.taldanor.ui.style.book.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.behavior.clickableSingle
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorImage
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.compose.component.WeightDivider
import com.kakao.beauty.model.taldanor.Magazine
import theme.AppColors

/**
 * The callback gets back the same Magazine object that was passed in, so the caller needs no index
 * or id lookup.
 */
@Composable
fun StyleBookContent(
    magazine: Magazine,
    onMagazineClicked: (Magazine) -> Unit
) {
    // A magazine without an image is not shown
    if (magazine.imageUrl.isNotBlank()) {
        // The click modifier is on the outer Column, so the image and the text box share one tap
        // target. The 32dp bottom padding spaces cards apart when they are stacked.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
                .clickableSingle { onMagazineClicked(magazine) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // fillMaxWidth followed by aspectRatio(1f) makes the image square. For example, a
            // 360dp-wide container minus 32dp of side padding gives a 328dp by 328dp image.
            TaldanorImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(6.dp)),
                imageUrl = magazine.imageUrl
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // offset moves the box 22dp up over the image's bottom edge without changing its
                // measured size, so the layout still keeps its original height below it. The 0.85
                // weight pairs with the 0.15 WeightDivider, which splits the row 85/15.
                Surface(
                    modifier = Modifier
                        .offset(y = -(22).dp)
                        .weight(0.85f)
                        .wrapContentHeight()
                        .background(AppColors.deepPurple)
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        VerticalDivider(height = 22)

                        TaldanorBoldText(
                            modifier = Modifier.fillMaxWidth(),
                            text = magazine.title,
                            fontSize = 22,
                            color = AppColors.white
                        )

                        VerticalDivider(height = 8)

                        TaldanorRegularText(
                            modifier = Modifier.fillMaxWidth(),
                            text = magazine.description,
                            fontSize = 16,
                            color = AppColors.blue
                        )
                    }
                }
                // This takes up the last 15% of the row, so the purple box never reaches the right
                // edge.
                WeightDivider(weight = 0.15f)
            }
        }
    }
}
