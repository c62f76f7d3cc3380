/*
 * Suspends collecting myViewModel.routeEvents, passing each event to handleRouteEvent.
 */
package com.kakao.beauty.taldanor.ui.my

import kotlinx.coroutines.flow.collectLatest

internal suspend fun MyFragment.observeRouteEvents() {
    myViewModel.routeEvents.collectLatest { event ->
        handleRouteEvent(event)
    }
}
