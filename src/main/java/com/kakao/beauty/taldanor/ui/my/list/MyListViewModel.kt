/*
 * Joins the list click callbacks to an effect stream and a suspending app-link load.
 */
package com.kakao.beauty.taldanor.ui.my.list

import kotlinx.coroutines.flow.Flow

interface MyListViewModel : MyListCallbacks {
    val events2: Flow<MyListEffect>

    suspend fun loadAppLinksInternal()
}
