/*
 * Suspends collecting myViewModel.events2, passing each effect to handleListEffect.
 */
package com.kakao.beauty.taldanor.ui.my

import kotlinx.coroutines.flow.collectLatest

internal suspend fun MyFragment.observeListEffects() {
    myViewModel.events2.collectLatest { effect ->
        handleListEffect(effect)
    }
}
