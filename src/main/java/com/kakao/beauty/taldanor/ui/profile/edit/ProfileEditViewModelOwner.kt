/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package com.kakao.beauty.taldanor.ui.profile.edit

import androidx.fragment.app.Fragment

class ProfileEditViewModelOwner(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
