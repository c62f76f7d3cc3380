package com.kakao.beauty.taldanor.ui.profile.edit

import androidx.fragment.app.Fragment

/**
 * Always hands back the same fragment instance given at construction.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /** Returns the fragment this provider was created with */
    override operator fun invoke(): Fragment = fragment
}
