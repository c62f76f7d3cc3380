package com.kakao.beauty.taldanor.ui.favorite.shop

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.favorite.common.FavoriteHeader
import resources.AppStrings

// Shared lazy-list item contents of the favorite shops screen
object ComposableSingletonsFavoriteShopsFragmentKt {
    // Header item of the favorite shop list
    val `headerLambda-1`: @Composable LazyItemScope.() -> Unit = {
        FavoriteHeader(stringResource(AppStrings.favoriteShopsHeader))
    }

    // Divider item of the favorite shop list
    val `dividerLambda-1`: @Composable LazyItemScope.() -> Unit = {
        VerticalDivider(32)
    }
}
