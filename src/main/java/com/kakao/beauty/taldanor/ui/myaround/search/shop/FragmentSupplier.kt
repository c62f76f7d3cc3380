/*
 * Wraps a fixed fragment as a no-argument function that returns that same instance on each call.
 */
package com.kakao.beauty.taldanor.ui.myaround.search.shop

import androidx.fragment.app.Fragment

class FragmentSupplier constructor(private val fragment: Fragment) : () -> Fragment {

    override operator fun invoke(): Fragment = fragment
}
