/*
 * Exposes a fixed fragment as a no-argument function that returns that same instance.
 */
package com.kakao.beauty.taldanor.ui.my

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
