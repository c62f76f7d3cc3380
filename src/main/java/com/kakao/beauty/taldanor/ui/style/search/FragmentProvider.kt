/*
 * Wraps a fixed fragment as a no-argument function that always returns it.
 */
package com.kakao.beauty.taldanor.ui.style.search

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
