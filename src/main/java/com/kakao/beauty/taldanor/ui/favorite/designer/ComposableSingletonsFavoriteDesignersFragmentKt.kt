package com.kakao.beauty.taldanor.ui.favorite.designer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.kakao.beauty.taldanor.compose.component.VerticalDivider
import com.kakao.beauty.taldanor.ui.favorite.common.FavoriteHeader
import resources.AppStrings

// Header item of the favorite designers list
val favoriteDesignersHeaderItem: @Composable LazyItemScope.() -> Unit = {
    FavoriteHeader(stringResource(AppStrings.favoriteDesignersHeader))
}

// Bottom spacing item of the favorite designers list
val favoriteDesignersBottomSpaceItem: @Composable LazyItemScope.() -> Unit = {
    VerticalDivider(32)
}
