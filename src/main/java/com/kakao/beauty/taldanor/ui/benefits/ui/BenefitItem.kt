/*
 * Renders a single benefit as a clickable column: an image loaded from the benefit's URL, then its
 * date range in white text. The whole column reports a click by passing the same Benefit back to
 * the caller's callback. A second composable fills all the space it is given and centers one green
 * string-resource text. Neither keeps any state; everything shown comes from parameters or
 * resources.
 */
package com.kakao.beauty.taldanor.ui.benefits.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.benefits.BenefitsResourceIds

import app.model2.Benefit

import theme.AppColors

/**
 * The date line is built by string templates, so each date prints in its own toString form; begin
 * "A" and end "B" show as "A ~ B".
 */
@Composable
fun BenefitItem(benefit: Benefit, onBenefitClicked: (Benefit) -> Unit) {

    // clickable comes after padding, so the 16dp side and top margins and the 8dp bottom margin
    // lie outside the touch area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
            .clickable { onBenefitClicked(benefit) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // 배너 이미지
        AsyncImage(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(3.dp)),
            model = benefit.imageUrl,
            contentDescription = "배너 이미지",
            contentScale = ContentScale.Crop,
        )

        // Sits between the image and the date line; its height is a bare 16, not a dp value.
        VerticalDivider(height = 16)

        // 기간
        TaldanorRegularText(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            text = "${benefit.beginDate} ~ ${benefit.endDate}",
            fontSize = 15,
            color = AppColors.white
        )
    }
}

@Composable
fun EmptyBenefitItem() {
    // fillMaxSize lets Alignment.Center place the text in the middle of whatever bounds the parent
    // gives.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Green text, where the item's date line is white.
        TaldanorRegularText(
            text = stringResource(BenefitsResourceIds.styleResId),
            fontSize = 15,
            color = AppColors.green
        )
    }
}
