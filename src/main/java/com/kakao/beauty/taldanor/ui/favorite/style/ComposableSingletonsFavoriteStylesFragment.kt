/*
 * Defines two composable lambdas reused as lazy-list items: a header showing the favorite-styles
 * title string, and a vertical divider of height 32.
 */
package com.kakao.beauty.taldanor.ui.favorite.style

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.favorite.common.FavoriteHeader
import resources.AppStrings

/**
 * Top-level vals are created once, so every list that uses them gets the same lambda instance.
 */
internal val headerLambda: @Composable LazyItemScope.() -> Unit = {
    FavoriteHeader(title = stringResource(id = AppStrings.favoriteStylesHeader))
}

internal val dividerLambda: @Composable LazyItemScope.() -> Unit = {
    VerticalDivider(height = 32)
}
