package com.kakao.beauty.taldanor.ui.favorite.menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.favorite.common.FavoriteHeader
import resources.AppStrings

/**
 * Title item at the top of the favourite menus list.
 */
@Composable
fun FavoriteMenusHeader() {
    FavoriteHeader(stringResource(AppStrings.favoriteMenusTitle))
}

/**
 * Space below the last favourite menu.
 */
@Composable
fun FavoriteMenuBottomDivider() {
    VerticalDivider(height = 32)
}
