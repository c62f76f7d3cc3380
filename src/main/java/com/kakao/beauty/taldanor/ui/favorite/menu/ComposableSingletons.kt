/*
 * Holds two composable item lambdas for a lazy list: a header showing the favorite-menus title
 * string, and a vertical divider with height 32.
 */
package com.kakao.beauty.taldanor.ui.favorite.menu

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.favorite.common.FavoriteHeader
import resources.AppStrings

/**
 * Each lambda is built once as an object field, so every caller gets the same instance.
 */
internal object ComposableSingletons {
    internal object FavoriteMenusLambdas {
        val headerLambda: @Composable LazyItemScope.() -> Unit = {
            FavoriteHeader(stringResource(AppStrings.favoriteMenusTitle))
        }


        val dividerLambda: @Composable LazyItemScope.() -> Unit = {
            VerticalDivider(height = 32)
        }
    }
}
