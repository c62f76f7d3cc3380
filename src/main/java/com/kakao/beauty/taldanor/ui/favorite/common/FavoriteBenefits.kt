/*
 * Renders benefit values as a horizontal row of colored text chips spaced 4dp apart.
 * FavoriteBenefits builds the row and leaves it out for an empty list, and FavoriteBenefitItem
 * turns each benefit into its label and background color.
 */
package com.kakao.beauty.taldanor.ui.favorite.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.br.AppResources
import app.br.StringRes2
import com.kakao.beauty.taldanor.compose.common.TaldanorBoldText
import com.kakao.beauty.model.taldanor.AdditionalBenefit
import theme.AppColors

/**
* Horizontal row of benefit labels; nothing is shown when the list is empty.
*/
@Composable
fun FavoriteBenefits(benefits: List<AdditionalBenefit>) {
    if (benefits.isNotEmpty()) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Items are produced by count and index lookup without keys, so each chip is
            // identified only by its position.
            items(benefits.size) { index ->
                FavoriteBenefitItem(benefits[index])
            }
        }
    }
}

@Composable
fun FavoriteBenefitItem(benefit: AdditionalBenefit) {
    // The `when` expression must cover every enum constant, so a new AdditionalBenefit value will
    // not compile until it gets a branch here; TIME_SALE and GIFT share the primary color, and
    // COUPON uses the secondary one.
    val (text, backgroundColor) = when (benefit) {
        AdditionalBenefit.TIME_SALE -> Pair(
            stringResource(StringRes2.timeSaleLabel),
            colorResource(AppResources.primary)
        )
        AdditionalBenefit.COUPON -> Pair(
            stringResource(StringRes2.couponLabel),
            colorResource(AppResources.secondary)
        )
        AdditionalBenefit.GIFT -> Pair(
            stringResource(StringRes2.giftLabel),
            colorResource(AppResources.primary)
        )
    }

    // The background comes before the padding, so the color also fills the 12dp by 6dp padded area
    // around the text.
    TaldanorBoldText(
        text = text,
        fontSize = 11,
        color = AppColors.deepPurple,
        modifier = Modifier
            .background(backgroundColor)
            .padding(horizontal = 12.dp, vertical = 6.dp)
    )
}
