/*
 * Keeps one lambda, made once and shared, that draws a deep purple MainBottomNavigationDivider as
 * an item inside a lazy list.
 */
package com.kakao.beauty.taldanor.ui.style.book

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.kakao.beauty.taldanor.compose.component.MainBottomNavigationDivider
import theme.AppColors

internal object StyleBookComposableSingletons {
    val dividerLambda: @Composable LazyItemScope.() -> Unit = { MainBottomNavigationDivider(AppColors.deepPurple) }
}
