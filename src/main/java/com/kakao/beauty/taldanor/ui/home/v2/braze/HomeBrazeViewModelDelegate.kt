/*
 * Contract for the home screen's Braze work: an observable account state, a suspend call to load
 * it, and a suspend call to report treatment-date properties.
 */
package com.kakao.beauty.taldanor.ui.home.v2.braze

import app.model2.BrazeAccount
import app.model2.BrazeProperty
import kotlinx.coroutines.flow.StateFlow

interface HomeBrazeViewModelDelegate {
    val accountState: StateFlow<BrazeAccount>
    suspend fun registerBrazeAccount()
    suspend fun setBrazeCustomAttributeInternal(brazeProperty: List<BrazeProperty>)
}
