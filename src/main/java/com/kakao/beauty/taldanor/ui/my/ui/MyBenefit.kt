/*
 * Draws a two-cell rounded banner: the left cell shows a coupon count over its title, and the
 * right cell shows a benefit count over its title, with a thin vertical line between them. Both
 * counts arrive as ready-made strings, and each cell sends taps to its own callback, so the caller
 * owns number formatting, navigation and the new-benefits flag.
 */
package com.kakao.beauty.taldanor.ui.my.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.kakao.beauty.taldanor.compose.behavior.noRippleClickable
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.taldanor.compose.common.TaldanorRegularText
import com.kakao.beauty.taldanor.compose.component.HorizontalDivider
import com.kakao.beauty.taldanor.compose.component.OrangePinkDot
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.my.MyHeaderStrings
import theme.AppColors

/**
 * Reads only its parameters and string resources, so it redraws whenever the caller passes new
 * counts or a changed hasNewBenefits value.
 */
@Composable
fun MyBenefits(
    couponCount: String,
    benefitsCount: String,
    hasNewBenefits: Boolean,
    onCouponClicked: () -> Unit,
    onBenefitClicked: () -> Unit,
) {
    // The outer padding leaves 16dp on each side and 24dp above with nothing below, so any spacing
    // under the banner comes from whatever follows it.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 0.dp)
    ) {
        // The background is applied before the vertical padding, so the purple rounded shape also
        // covers the 13dp inset above and below the text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    AppColors.purple,
                    RoundedCornerShape(6.dp)
                )
                .padding(vertical = 13.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Both columns have weight 1, so they split the width left after the 1dp line in half,
            // and the click modifier applied after the weight makes the whole half tappable.
            Column(
                modifier = Modifier
                    .weight(1.0f)
                    .noRippleClickable { onCouponClicked() },
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                TaldanorBoldText(
                    text = couponCount,
                    fontSize = 20,
                    color = AppColors.white,
                )
                VerticalDivider(4)
                TaldanorRegularText(
                    text = stringResource(MyHeaderStrings.couponTitle),
                    fontSize = 13,
                    color = AppColors.teal,
                )
            }
            // The amber line has a fixed size of 1dp by 30dp and does not stretch with the row's
            // height.
            Spacer(
                modifier = Modifier
                    .width(1.dp)
                    .height(30.dp)
                    .background(AppColors.amber)
            )
            Column(
                modifier = Modifier
                    .weight(1.0f)
                    .noRippleClickable { onBenefitClicked() },
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                // Top alignment puts the dot or gap level with the top of the count text rather
                // than its middle.
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Pairs with the else branch below; removing either one shifts the count away
                    // from the column's center.
                    HorizontalDivider(5)
                    TaldanorBoldText(
                        text = benefitsCount,
                        fontSize = 20,
                        color = AppColors.white,
                    )
                    // A dot marks new benefits; otherwise the same gap keeps the count centered
                    if (hasNewBenefits) {
                        OrangePinkDot()
                    } else {
                        HorizontalDivider(5)
                    }
                }
                VerticalDivider(4)
                // Titles are resolved from MyHeaderStrings resource ids, so the labels follow the
                // app's current locale while the counts are shown exactly as given.
                TaldanorRegularText(
                    text = stringResource(MyHeaderStrings.benefitTitle),
                    fontSize = 13,
                    color = AppColors.teal,
                )
            }
        }
    }
}
