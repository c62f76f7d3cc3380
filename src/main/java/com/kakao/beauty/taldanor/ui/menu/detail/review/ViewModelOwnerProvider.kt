/*
 * Wraps a fragment as a function that returns it on every call.
 */
package com.kakao.beauty.taldanor.ui.menu.detail.review

import androidx.fragment.app.Fragment

class ViewModelOwnerProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
