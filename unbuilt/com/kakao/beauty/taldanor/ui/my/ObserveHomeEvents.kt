/*
 * Suspends collecting homeEvents; every emission, whatever its value, triggers home navigation.
 */
package com.kakao.beauty.taldanor.ui.my

import kotlinx.coroutines.flow.collectLatest

internal suspend fun MyFragment.observeHomeEvents() {
    myViewModel.homeEvents.collectLatest { handleHomeEvent() }
}
