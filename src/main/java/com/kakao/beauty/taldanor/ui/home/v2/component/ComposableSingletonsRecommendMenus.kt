/*
 * Holds a shared composable lambda for recommend menus that draws nothing.
 */
package com.kakao.beauty.taldanor.ui.home.v2.component

import androidx.compose.runtime.Composable

object ComposableSingletonsRecommendMenus {

    val recommendMenusLambda: @Composable () -> Unit = { }
}
