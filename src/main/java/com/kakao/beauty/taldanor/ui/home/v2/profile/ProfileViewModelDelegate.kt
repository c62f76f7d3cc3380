/*
 * Contract for profile gender state: a has-gender flag, the gender itself, change events, and
 * refreshProfile, which updates them all.
 */
package com.kakao.beauty.taldanor.ui.home.v2.profile

import com.kakao.beauty.model.taldanor.Gender
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface ProfileViewModelDelegate {
    val observeHasUserGender: StateFlow<Boolean>
    val observeGenderChanged: SharedFlow<Unit>
    val observeGender: StateFlow<Gender?>
    suspend fun refreshProfile(forceUpdate: Boolean)
}
