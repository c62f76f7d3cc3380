package com.kakao.beauty.taldanor.ui.reservation

import com.kakao.beauty.taldanor.ui.base.BaseNavigationFragment

/**
 * Opens the in-app destination that the deep link names, as the app's other links do: an app scheme
 * (taldanor://taldanor/search/around is the nearby tab) goes to its tab of the main screen.
 */
internal fun BaseNavigationFragment.navigateToDeepLink(deepLink: String) = openLink(deepLink)
