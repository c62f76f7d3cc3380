package com.kakao.beauty.taldanor.ui.my.list

import kotlinx.coroutines.flow.m_2

/**
 * One object both receives list clicks and exposes the effects they produce.
 */
interface MyListViewModel : MyListCallbacks {
    val events2: m_2<MyListEffect>

    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend fun loadAppLinksInternal()
}
