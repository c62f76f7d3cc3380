/*
 * Returns the same fragment it was built with on every call.
 */
package com.kakao.beauty.taldanor.ui.reservation

import androidx.fragment.app.Fragment

class ReservationFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
